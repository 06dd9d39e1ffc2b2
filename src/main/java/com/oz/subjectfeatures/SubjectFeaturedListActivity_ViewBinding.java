/*
 * Binds the view with id featurelist from the source view into the activity's featurelist field
 * after the base binding runs; findRequiredViewAsType fails if that view is missing or is not a
 * RecyclerView.
 */
package com.oz.subjectfeatures;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;
import butterknife.internal.Utils;

public class SubjectFeaturedListActivity_ViewBinding extends AbstractActivity_ViewBinding {

    private SubjectFeaturedListActivity activity;

    public SubjectFeaturedListActivity_ViewBinding(SubjectFeaturedListActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        activity.featurelist = Utils.findRequiredViewAsType(source, R.id.featurelist, "field 'featurelist'", RecyclerView.class);
    }
}
