/*
 * Shows an update prompt with the course title and a version label, and lets the user open the
 * app's store listing or skip ahead. openPlaystore first tries a market: URI for this package,
 * then falls back to the Google Play web URL, and shows a toast if neither can be opened. The skip
 * control is visible unless the launching intent sets "skip" to false. Skipping opens the home
 * screen and finishes this activity.
 */
package com.oz.update;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.oz.AppFeatures;
import com.oz.base.AbstractActivity;
import com.oz.base.Navigator;
import com.oz.ioe.R;

public class UpdateActivity extends AbstractActivity {

    @BindView(R.id.version)
    TextView version;

    @BindView(R.id.skip)
    TextView skip;

    @BindView(R.id.updatetitle)
    TextView updatetitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    public Activity getActivity() {
        return UpdateActivity.this;
    }

    @Override
    public void initViews() {
        setupToolbar(new AppFeatures().getCourseTitle(), false);
        version.setText("Current App Version : 2.5.0");
        updatetitle.setText(new AppFeatures().getCourseTitle() + " Update Alert !");

        // A missing "skip" extra defaults to true, so only an explicit false hides the skip
        // option.
        if(getIntent().getBooleanExtra("skip", true)){
            skip.setVisibility(View.VISIBLE);
        } else {
            skip.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.updatebtn)
    public void openPlaystore(){
        String appname = getActivity().getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String ANDROID_MARKET_APP_URI = "market://details?id=" + appname;
        String ANDROID_GOOGLE_PLAY_URI = "https://play.google.com/store/apps/details?id=";
        intent.setData(Uri.parse(ANDROID_MARKET_APP_URI));
        // tryStartActivity returns false only when no activity can handle the intent, which
        // triggers the web fallback.
        if(!tryStartActivity(intent)) {
            intent.setData(Uri.parse(ANDROID_GOOGLE_PLAY_URI + appname));
            if(!tryStartActivity(intent)) {
                Toast.makeText(getActivity(), "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only ActivityNotFoundException is turned into false, so any other exception from
     * startActivity still propagates.
     */
    private boolean tryStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @OnClick(R.id.skip)
    public void Skip(){
        new Navigator().openHome(getActivity());
        // Finishing removes this screen from the back stack, so Back from home does not return to
        // the update prompt.
        finish();
    }
}
