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

        target.tv_name = butterknife.a.b_2.a( source, R.id.tv_name, "field 'tv_name'", TextView.class );
        target.tv_address = butterknife.a.b_2.a( source, R.id.tv_address, "field 'tv_address'", TextView.class );
        target.iv_image = butterknife.a.b_2.a( source, R.id.iv_image, "field 'iv_image'", ImageView.class );
        target.tv_text = butterknife.a.b_2.a( source, R.id.tv_text, "field 'tv_text'", TextView.class );
        target.tv_price = butterknife.a.b_2.a( source, R.id.tv_price, "field 'tv_price'", TextView.class );
        target.tv_shift = butterknife.a.b_2.a( source, R.id.tv_shift, "field 'tv_shift'", TextView.class );
        target.tv_type = butterknife.a.b_2.a( source, R.id.tv_type, "field 'tv_type'", TextView.class );
        target.tv_featured = butterknife.a.b_2.a( source, R.id.tv_featured, "field 'tv_featured'", TextView.class );
        target.view_tag = butterknife.a.b_2.a( source, R.id.view_tag, "field 'view_tag'", LinearLayout.class );
        target.iv_call = butterknife.a.b_2.a( source, R.id.iv_call, "field 'iv_call'", ImageView.class );
        target.iv_web = butterknife.a.b_2.a( source, R.id.iv_web, "field 'iv_web'", ImageView.class );
        target.iv_location = butterknife.a.b_2.a( source, R.id.iv_location, "field 'iv_location'", ImageView.class );
        target.iv_quota = butterknife.a.b_2.a( source, R.id.iv_quota, "field 'iv_quota'", ImageView.class );
    }
}
