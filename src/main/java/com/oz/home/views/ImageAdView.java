/*
 * Shows an advertisement image and turns a tap on it into an action chosen by the ad's type. bind
 * loads the image with Glide and then sets a click listener for a matching type. Each listener
 * starts its activity from the row's context and then reports the tap through trackAdActivity. The
 * tracking call ignores both its result and its error.
 */
package com.oz.home.views;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.oz.AppFeatures;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.AdItem;
import com.oz.ioe.R;

public class ImageAdView extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_ad_content)
    ImageView iv_ad_content;
    public View root;

    public ImageAdView(View itemView) {
        super(itemView);
        root = itemView;
        ButterKnife.bind(this, root);
    }

    /**
     * The activity is only used for the tracking request. Starting the intents uses the row's own
     * context.
     */
    public void bind(Activity activity, final AdItem ad) {
        Glide.with(root)
                .load(ad.getImageUrl())
                .into(iv_ad_content);

        // Types are matched after lowercasing. Only "url", "call" and "share" get a click
        // listener. Any other type leaves the image with no listener.
        iv_ad_content.setOnClickListener(null);
        // The three type checks are separate ifs, but a lowercased type can equal at most one of
        // them, so at most one listener gets set.
        if (ad.getType().toLowerCase().equals("url")) {
            iv_ad_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The ad link is parsed as a URI and opened with a view intent.
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(ad.getLink()));
                    root.getContext().startActivity(browserIntent);
                    // Tracking runs after the activity is started, so a tap is reported even when
                    // another app handles it.
                    trackAdActivity(activity, ad.getId());
                }
            });
        }

        if (ad.getType().toLowerCase().equals("call")) {
            iv_ad_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    // The link is used as a phone number after "tel:". ACTION_DIAL opens the
                    // dialer with the number filled in and does not place the call.
                    callIntent.setData(Uri.parse("tel:" + ad.getLink()));
                    root.getContext().startActivity(callIntent);
                    trackAdActivity(activity, ad.getId());
                }
            });
        }

        if (ad.getType().toLowerCase().equals("share")) {
            iv_ad_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // A share ad sends the app's own share message and ignores the ad's link.
                    String shareMessage = new AppFeatures().getShareMessage(root.getContext());
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Share app");
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    root.getContext().startActivity(Intent.createChooser(intent, "Share to"));
                    trackAdActivity(activity, ad.getId());
                }
            });
        }
    }

    /**
     * Sends the "ad" activity type and the ad id, and discards the response. Both callbacks are
     * empty, so a failed request leaves no trace on screen.
     */
    private void trackAdActivity(Activity activity, String adId) {
        new ApiRequest()
                .init(activity)
                .setCall(ApiClient.getApiService().trackUserActivity("ad", adId))
                .execute(new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject object) {

                    }

                    @Override
                    public void onError(String title, String message, int sign_out, JsonObject object) {

                    }
                });
    }
}
