/*
 * A RecyclerView holder for a sponsored-ad row whose constructor binds the title, type, action,
 * description and image views by id, so an adapter can fill them.
 */
package com.oz.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.ioe.R;

public class SponsorAdsView extends  RecyclerView.ViewHolder {
    @BindView(R.id.tv_ad_title)
    TextView tv_ad_title;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_call)
    TextView tv_call;

    @BindView(R.id.tv_ad_desc)
    TextView tv_ad_desc;

    @BindView(R.id.iv_ad_content)
    ImageView iv_ad_content;

    protected SponsorAdsView(View rootView) {
        super(rootView);
        // Binding happens before any adapter code reads the fields.
        ButterKnife.bind(this, rootView);
    }

}
