/*
 * Shows one sponsored ad inside a pager. newInstance stores the ad as JSON in the fragment
 * arguments, setupViews reads it back, and bindAd fills in the title, description, image and
 * action label. A tap on the action label, the title or the image goes to handleAdAction. That
 * method picks an intent by the ad's type (url, call, book or share) and then posts a tracking
 * request for the ad id. Any other type keeps the label text from the layout, and a tap on it does
 * nothing.
 */
package com.oz.home.views.adslider;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.oz.AppFeatures;
import com.oz.base.BaseFragment;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.AdItem;
import com.oz.institute.InstituteActivity;
import com.oz.ioe.R;

public class AdsFragment extends BaseFragment {

    /**
     * The ad travels as a JSON string under the "ad" key, so the fragment can be rebuilt from its
     * arguments alone. setupViews reads back the same key.
     */
    public static AdsFragment newInstance(AdItem adItem) {
        AdsFragment f = new AdsFragment();
        Bundle args = new Bundle();
        args.putString("ad", ApiClient.getGson().toJson(adItem));
        f.setArguments(args);
        return f;
    }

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

    @Override
    public int getLayoutId() {
        return R.layout.row_sponsor_ads;
    }

    @Override
    public void setupViews() {

        // This needs the "ad" argument that newInstance writes, so create the fragment only
        // through newInstance.
        AdItem adItem = ApiClient.getGson().fromJson(getArguments().getString("ad"), AdItem.class);
        bindAd(adItem);

    }

    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Each type check lower-cases the type first, so "URL" and "url" match alike.
     */
    public void bindAd(final AdItem adItem) {

        tv_ad_title.setText(adItem.getTitle());
        tv_type.setText("Featured ");
        tv_ad_desc.setText(adItem.getDescription());

        // The image loads in the background straight into the content view.
        Glide.with(rootView).load(adItem.getImageUrl()).into(iv_ad_content);

        // These labels follow the same four types, in the same order, as the branches in
        // handleAdAction. A new type has to go into both places, or the label and the action no
        // longer match.
        if (adItem.getType().toLowerCase().equals("url")) {
            tv_call.setText("Visit site");
        } else if (adItem.getType().toLowerCase().equals("call")) {
            tv_call.setText("Call now");
        } else if (adItem.getType().toLowerCase().equals("book")) {
            tv_call.setText("Book now");
        }else if (adItem.getType().toLowerCase().equals("share")) {
            tv_call.setText("Share now");
        }
        // The label, title and image share one action, so all three are tap targets for the same
        // ad.
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAdAction(getActivity(), adItem);
            }
        });

        tv_ad_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAdAction(getActivity(), adItem);
            }
        });

        iv_ad_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAdAction(getActivity(), adItem);
            }
        });
    }

    /**
     * The link, dialer, booking screen or share chooser opens and the tap is tracked at once.
     */
    private void handleAdAction(final Activity activity, final AdItem adItem) {
        // The link is parsed exactly as stored; no scheme is added, so it must be a full URI that
        // some app can view.
        if (adItem.getType().toLowerCase().equals("url")) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(adItem.getLink()));
            rootView.getContext().startActivity(i);
            trackAdActivity(activity, adItem.getId());
        } else if (adItem.getType().toLowerCase().equals("call")) {
            Intent i = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            i.setData(Uri.parse("tel:" + adItem.getLink()));
            rootView.getContext().startActivity(i);
            trackAdActivity(activity, adItem.getId());
        } else if(adItem.getType().toLowerCase().equals("book")) {
            // A booking ad ignores its link and opens InstituteActivity, which loads its own
            // institute data.
            rootView.getContext().startActivity(new Intent(rootView.getContext(), InstituteActivity.class));
            trackAdActivity(activity, adItem.getId());
        }else if(adItem.getType().toLowerCase().equals("share")) {
            Intent myIntent = new Intent(android.content.Intent.ACTION_SEND);
            myIntent.setType("text/plain");
            // The share text comes from AppFeatures for the host activity; the subject is fixed.
            String ap = new AppFeatures().getShareMessage(getHostActivity());
            myIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share app");
            myIntent.putExtra(android.content.Intent.EXTRA_TEXT, ap);
            // createChooser shows the app picker on every share rather than using a default app.
            startActivity(Intent.createChooser(myIntent, "Share to"));
            // Each branch tracks only after startActivity returns. That call does not wait for the
            // other screen, so the request goes out while that screen opens.
            trackAdActivity(activity, adItem.getId());
        }
    }

    /**
     * Posts an "ad" activity record for the given id. Both callbacks are empty, so success and
     * failure give the user no feedback and nothing is retried.
     */
    private void trackAdActivity(final Activity activity, String id) {

        new ApiRequest()
                .init(activity)
                .setCall(ApiClient.getApiService().trackUserActivity("ad", id))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                    }

                    @Override
                    public void onError(String errorMessage, String errorTitle, int errorCode, JsonObject errorBody) {
                    }
                });
    }
}
