/*
 * Shows a toolbar titled "Subject" without its shadow, above a tab strip with five fixed tabs:
 * Videos, Notes, Quiz, Questions and Others. Each tab is built from a FeatureTab title, and
 * nothing here reacts when a tab is selected.
 */
package com.oz.subjectfeatures;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.oz.base.AbstractActivity;
import com.oz.ioe.R;

import java.util.ArrayList;

public class SubjectFeaturedTabActivity extends AbstractActivity {

    @BindView(R.id.feature_tab)
    TabLayout feature_tab;
    ArrayList<FeatureTab> tabs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_features;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Subject", true);
        hideShadowToolbar();

        tabs.add(new FeatureTab("Videos"));
        tabs.add(new FeatureTab("Notes"));
        tabs.add(new FeatureTab("Quiz"));
        tabs.add(new FeatureTab("Questions"));
        tabs.add(new FeatureTab("Others"));

        // Tabs are added in list order, so the FeatureTab at index i becomes the tab at position
        // i.
        for(int i=0 ;i< tabs.size(); i++){
            feature_tab.addTab(feature_tab.newTab().setText(tabs.get(i).getTitle()));
        }
    }

}
