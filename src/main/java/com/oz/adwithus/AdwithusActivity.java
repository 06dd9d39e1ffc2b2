/*
 * Screen that shows a toolbar titled "Advertise With Us" with a back icon, and puts the app name
 * from AppFeatures into its title view.
 */
package com.oz.adwithus;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.oz.AppFeatures;
import com.oz.base.AbstractActivity;
import com.oz.ioe.R;

public class AdwithusActivity extends AbstractActivity {
    @BindView(R.id.title)
    TextView title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_adwithus;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Advertise With Us", true);
        // Runs from AbstractActivity.onCreate after binding, so title is already set. With this
        // build's features it shows "Mentor App".
        title.setText(new AppFeatures().getAppName());
    }
}
