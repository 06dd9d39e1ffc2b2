/*
 * Binds the view with id feature_tab from the source view into the activity's feature_tab field
 * after the base binding runs; findRequiredViewAsType fails if that view is missing or is not a
 * TabLayout.
 */
package com.oz.subjectfeatures;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import butterknife.internal.Utils;

public class SubjectFeaturedTabActivity_ViewBinding extends AbstractActivity_ViewBinding {

    private SubjectFeaturedTabActivity activity;

    public SubjectFeaturedTabActivity_ViewBinding(SubjectFeaturedTabActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        activity.feature_tab = Utils.findRequiredViewAsType(source, R.id.feature_tab, "field 'feature_tab'", TabLayout.class);
    }
}
