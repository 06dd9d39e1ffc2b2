/*
 * Fills the three view fields of VideoListActivity from the inflated view tree by resource id and
 * throws if a view is missing or has another class; the parent binding class gets the same target
 * and source first.
 */
package com.oz.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.base.AbstractActivity_ViewBinding;
import com.oz.ioe.R;

import butterknife.internal.Utils;

public class VideoListActivity_ViewBinding extends AbstractActivity_ViewBinding {
    private VideoListActivity target;

    public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
        super(target, source);
        // Keeps the activity this binding filled.
        this.target = target;

        target.videolist = Utils.findRequiredViewAsType(source, R.id.videolist, "field 'videolist'", RecyclerView.class);
        target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipyRefreshLayout.class);
        target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
    }

}
