/*
 * Binds the six views of YoutubePlayer from the inflated layout by id, throwing if one is missing
 * or has another class, and unbind reverses it. Unlike the list activity's binding it has no
 * parent binding, so it fills only the player view, the list, the refresh layout, the state layout
 * and the title and credit texts.
 */
package com.oz.video.player;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;
import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.oz.ioe.R;

public class YoutubePlayer_ViewBinding implements Unbinder {
    private YoutubePlayer target;

    public YoutubePlayer_ViewBinding(YoutubePlayer target, View source) {
        this.target = target;

        target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", YouTubePlayerView.class);
        target.videolist = Utils.findRequiredViewAsType(source, R.id.videolist, "field 'videolist'", RecyclerView.class);
        target.swipe_reload = Utils.findRequiredViewAsType(source, R.id.swipe_reload, "field 'swipe_reload'", SwipyRefreshLayout.class);
        target.stateful = Utils.findRequiredViewAsType(source, R.id.stateful, "field 'stateful'", StatefulLayout.class);
        target.ctitle = Utils.findRequiredViewAsType(source, R.id.ctitle, "field 'ctitle'", TextView.class);
        target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", TextView.class);
    }

    @Override
    public void unbind() {
        YoutubePlayer target = this.target;
        // Guards against a second unbind, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so this binding holds no reference to the
        // activity afterwards.
        this.target = null;

        // After this the activity's view fields stay null until a new binding fills them.
        target.playerView = null;
        target.videolist = null;
        target.swipe_reload = null;
        target.stateful = null;
        target.ctitle = null;
        target.credit = null;
    }
}
