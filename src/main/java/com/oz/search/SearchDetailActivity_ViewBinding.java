/*
 * Adds the question and answer MathViews to the base activity binding, after the superclass
 * constructor has run; each is a required lookup, and no unbind override is added.
 */
package com.oz.search;

import android.view.View;

import butterknife.internal.Utils;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

import io.github.kexanie.library.MathView;

public class SearchDetailActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private SearchDetailActivity target;

  public SearchDetailActivity_ViewBinding(SearchDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", MathView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", MathView.class);
  }
}
