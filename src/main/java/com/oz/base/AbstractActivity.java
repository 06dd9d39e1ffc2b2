/*
 * Base for screens. onCreate marks the window secure, inflates the subclass's layout from
 * getLayoutId, binds annotated views through ButterKnife and then calls initViews, so subclasses
 * can use bound views there. Subclasses must return themselves from getActivity, because binding
 * and the preference helpers use it. The toolbar uses its own title text and icon rather than the
 * action bar's.
 */
package com.oz.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oz.base.prefs.Notifier;
import com.oz.ioe.R;

public abstract class AbstractActivity extends AppCompatActivity {
    @BindView(R.id.app_tool_bar)
    public Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.shadow_toolbar)
    View shadow_toolbar;

    static {
        // Runs once when the class loads, before any subclass instance exists; onCreate repeats
        // the same call.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public String getPrefString(String key) {
        // The preference helpers read through Notifier with defaults of "" for strings, false for
        // booleans and 0 for ints. A missing key therefore looks the same as a stored default.
        return Notifier.getString(getActivity(),
                key, "");
    }

    public void setupToolbar(String title, Boolean showBack) {
        setSupportActionBar(toolbar);
        mTitle.setText(title);
        // The action bar's own title and home/up button are turned off. The title is shown in
        // tv_title, and back is handled by iv_icon.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        // showBack is unboxed, so it must not be null. INVISIBLE rather than GONE keeps the icon's
        // space, so the title does not shift.
        if (showBack)
            iv_icon.setVisibility(View.VISIBLE);
        else
            iv_icon.setVisibility(View.INVISIBLE);
    }

    public void savePref(String key, String value) {

        Notifier.save
                (getActivity(), key, value);
    }

    public Boolean getPrefBoolean(String key) {
        return Notifier.getBoolean(getActivity(),
                key, false);
    }

    public int getPrefInt(String key) {
        return Notifier.getInt(getActivity(),
                key, 0);
    }

    @OnClick(R.id.iv_icon)
    public void endActivity() {
        // Also called on back press and on the home menu item, so all three close the screen the
        // same way.
        finish();
    }

    public abstract int getLayoutId();

    public abstract Activity getActivity();

    public abstract void initViews();

    @Override
    public void onBackPressed() {
        endActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must be set before binding, and binding must happen before initViews.
        // Otherwise the bound fields are still null when subclasses use them.
        setContentView(getLayoutId());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        ButterKnife.bind(getActivity());
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            endActivity();
        }
        // Passes the item on to the superclass even after finishing.
        return super.onOptionsItemSelected(item);
    }

    public void hideShadowToolbar() {
        shadow_toolbar.setVisibility(View.GONE);
    }
}
