/*
 * Connects the thirteen views of a college row to the fields of CollegeListView and releases them
 * again. The constructor looks up each view by id in the row and stores it in the matching holder
 * field. unbind drops its target reference and then nulls every field, so the holder stops
 * referring to the row's views.
 */
package com.oz.collegelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.oz.ioe.R;

public class CollegeListView_ViewBinding implements Unbinder {
    private CollegeListView target;

    public CollegeListView_ViewBinding( CollegeListView target, View source ) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds a view of another type,
        // naming the field in the message.
        target.tv_name = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.tv_name, "field 'tv_name'", TextView.class );
        target.tv_address = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.tv_address, "field 'tv_address'", TextView.class );
        target.iv_image = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.iv_image, "field 'iv_image'", ImageView.class );
        target.tv_text = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.tv_text, "field 'tv_text'", TextView.class );
        target.tv_price = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.tv_price, "field 'tv_price'", TextView.class );
        target.tv_shift = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.tv_shift, "field 'tv_shift'", TextView.class );
        target.tv_type = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.tv_type, "field 'tv_type'", TextView.class );
        target.tv_featured = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.tv_featured, "field 'tv_featured'", TextView.class );
        target.view_tag = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.view_tag, "field 'view_tag'", LinearLayout.class );
        target.iv_call = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.iv_call, "field 'iv_call'", ImageView.class );
        target.iv_web = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.iv_web, "field 'iv_web'", ImageView.class );
        target.iv_location = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.iv_location, "field 'iv_location'", ImageView.class );
        target.iv_quota = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.iv_quota, "field 'iv_quota'", ImageView.class );
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing it, so the fields can still be nulled after
        // the reference is dropped.
        CollegeListView target = this.target;
        // A second unbind call finds no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Field order matches the constructor; a field added to one list must be added to the
        // other.
        target.tv_name = null;
        target.tv_address = null;
        target.iv_image = null;
        target.tv_text = null;
        target.tv_price = null;
        target.tv_shift = null;
        target.tv_type = null;
        target.tv_featured = null;
        target.view_tag = null;
        target.iv_call = null;
        target.iv_web = null;
        target.iv_location = null;
        target.iv_quota = null;
    }
}
