/*
 * Binds and releases the five views of VideoListHolder. The constructor looks each view up by id
 * and checks its class, throwing if one is missing or has another type; unbind nulls the same
 * fields.
 */
package com.oz.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.oz.ioe.R;

public class VideoListHolder_ViewBinding implements Unbinder {
    private VideoListHolder target;

    public VideoListHolder_ViewBinding(VideoListHolder target, View source) {
        this.target = target;

        target.thumb = Utils.findRequiredViewAsType(source, R.id.vid_image, "field 'thumb'", ImageView.class);
        target.timmer = Utils.findRequiredViewAsType(source, R.id.timmer, "field 'timmer'", TextView.class);
        target.vid_title = Utils.findRequiredViewAsType(source, R.id.vid_title, "field 'vid_title'", TextView.class);
        target.vid_desc = Utils.findRequiredViewAsType(source, R.id.vid_desc, "field 'vid_desc'", TextView.class);
        target.vid_date = Utils.findRequiredViewAsType(source, R.id.vid_date, "field 'vid_date'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoListHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding keeps no reference to the holder
        // afterwards.
        this.target = null;

        target.thumb = null;
        target.timmer = null;
        target.vid_title = null;
        target.vid_desc = null;
        target.vid_date = null;
    }
}
