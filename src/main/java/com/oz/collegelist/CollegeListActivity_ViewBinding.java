/*
 * Wires the activity's views. The parent binding first handles the fields of the base activity,
 * then each view of this screen is looked up by id in source and stored in the matching field of
 * the activity.
 */
package com.oz.collegelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

public class CollegeListActivity_ViewBinding extends AbstractActivity_ViewBinding {
    private CollegeListActivity target;

    public CollegeListActivity_ViewBinding( CollegeListActivity target, View source ) {
        super( target, source );
        this.target = target;

        // Fails with an exception if the id is missing or the view has another type.
        target.stateful = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.stateful, "field 'stateful'", StatefulLayout.class );
        target.swipe_reload = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.swipe_reload, "field 'swipe_reload'", SwipyRefreshLayout.class );
        target.recycler_view = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class );
    }

}
