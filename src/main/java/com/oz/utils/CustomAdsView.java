/*
 * A composite view that inflates a sponsored-ad row into itself, fills it from an AdItem in bind,
 * and sends clicks on the button, title and image to handleAction. The ad's type, compared
 * case-insensitively, picks both the button label and the action: "url" opens the link, "call"
 * opens the dialer with the link as the number, "share" sends the app's share message through a
 * chooser. After one of these actions starts, trackAdEvent reports the ad id to the server as an
 * "ad" activity. bind relies on the constructors having already looked up the child views.
 */
package com.oz.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.oz.AppFeatures;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.AdItem;
import com.oz.ioe.R;

public class CustomAdsView extends ConstraintLayout {

    /**
     * inflate with this as root attaches the layout to this view and returns this view itself, so
     * rootView is the ad view.
     */
    View rootView;
    TextView tv_ad_title;
    LinearLayout ll_root;
    TextView tv_type;
    TextView tv_call;
    TextView tv_ad_desc;
    ImageView iv_ad_content;

    public CustomAdsView(Context context) {
        super(context);
        initViews(context);
    }
    public CustomAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Fire-and-forget report; both callbacks are empty, so success and failure leave the view
     * unchanged.
     */
    private void trackAdEvent(Activity activity, String activeId)
    {
        new ApiRequest().init(activity).setCall(ApiClient.getApiService().trackUserActivity("ad",activeId)).execute(new ApiCallback() {
            @Override
            public void onSuccess(JsonObject result) {
            }

            @Override
            public void onError(String code, String error, int reqcode, JsonObject reeor) {

            }
        });
    }

    private void initViews(Context context)
    {
        // The lookups below search the children just attached to this view.
        rootView = inflate(context, R.layout.row_sponsor_ads, this);
        tv_ad_title = rootView.findViewById(R.id.tv_ad_title);
        ll_root = rootView.findViewById(R.id.adcontent);
        tv_type = rootView.findViewById(R.id.tv_type);
        tv_call = rootView.findViewById(R.id.tv_call);
        tv_ad_desc = rootView.findViewById(R.id.tv_ad_desc);
        iv_ad_content = rootView.findViewById(R.id.iv_ad_content);
    }

    /**
     * getType() must be non-null because toLowerCase is called on it. Matching ignores case,
     * so "URL" and "url" behave alike.
     */
    private void handleAction(Activity activity, AdItem ad)
    {
        if(ad.getType().toLowerCase().equals("url"))
        {
            Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse(ad.getLink()));
            // Opens the ad link through the view's context with a view intent.
            rootView.getContext().startActivity(browse);
        }
        else if(ad.getType().toLowerCase().equals("call"))
        {
            Intent i = new Intent(Intent.ACTION_DIAL);
            // The link is used as the phone number, e.g. "12345" becomes "tel:12345"; the dialer
            // opens prefilled and does not place the call.
            i.setData(Uri.parse("tel:" + ad.getLink()));
            rootView.getContext().startActivity(i);
        }
        else if(ad.getType().toLowerCase().equals("share"))
        {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            String shareBody = activity.getPackageName();
            sharingIntent.setType("text/plain");

            // The shared text is whatever AppFeatures builds for this activity.
            shareBody = new AppFeatures().getShareMessage(activity);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share app");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            activity.startActivity(Intent.createChooser(sharingIntent, "Share to"));
        }
        else
        {
            // unknown action types are not tracked
            return;
        }
        // Reached only for the three known types, after their intent has been started.
        trackAdEvent(activity, ad.getId());
    }

    // bind every data to its respected views
    public void bind(Activity activity,AdItem ad)
    {
        tv_ad_title.setText(ad.getTitle());
        // The label is fixed for every ad, whatever its type.
        tv_type.setText("Sponsored");
        tv_ad_desc.setText(ad.getDescription());
        Glide.with(rootView).load(ad.getImageUrl()).into(iv_ad_content);
        // For a type outside the three, tv_call keeps whatever text it already had, but clicks
        // still reach handleAction, which then does nothing.
        if(ad.getType().toLowerCase().equals("url"))
        {
            tv_call.setText("Visit site");
        }
        else if(ad.getType().toLowerCase().equals("call"))
        {
            tv_call.setText("Call now");
        }
        else if(ad.getType().toLowerCase().equals("share"))
        {
            tv_call.setText("Share now");
        }

        // Each listener captures this ad; calling bind again replaces all three listeners, so
        // clicks always act on the last bound ad.
        tv_call.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAction(activity,ad);
            }
        });
        tv_ad_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAction(activity,ad);
            }
        });
        iv_ad_content.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                handleAction(activity,ad);
            }
        });
    }
}
