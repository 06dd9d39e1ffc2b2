/*
 * A RecyclerView row that holds an auto-advancing ad pager. setupSlider installs an adapter that
 * builds one AdsFragment per ad, and posts a runnable that moves to the next page after 3000 ms.
 * Any scroll movement, including the one setCurrentItem causes, cancels that runnable and posts it
 * again. That keeps the slide cycle going and waits 3 seconds after the last scroll. advancePage
 * keeps its own page index and wraps it around the ad list.
 */
package com.oz.home.views.adslider;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oz.base.baseutils.retrofit.AdItem;
import com.oz.ioe.R;

import java.util.List;
import java.util.Timer;

public class ViewPagerView extends RecyclerView.ViewHolder {

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    View rootView;

    /**
     * Despite its name, this holds the host activity; its support fragment manager backs the
     * pager.
     */
    AppCompatActivity fragmentManager;

    List<AdItem> ads;
    Handler handler;
    Runnable slideRunnable;
    Timer timer;
    /**
     * Only advancePage changes this. onPageSelected is empty, so a manual swipe leaves it as it
     * was, and the next automatic step counts from this value rather than from the page on screen.
     */
    int currentPage = 0;

    public ViewPagerView(View itemView) {

        super(itemView);
        rootView = itemView;
        ButterKnife.bind(this, rootView);


    }


    /**
     * ads must be assigned before the adapter is built, because the adapter reads ads.size() when
     * it is created.
     */
    public void setupSlider(List<AdItem> ads, AppCompatActivity fragmentManager) {

        this.ads = ads;
        this.fragmentManager = fragmentManager;

        AdsPagerAdapter adapter = new AdsPagerAdapter(fragmentManager.getSupportFragmentManager());
        view_pager.setAdapter(adapter);

        handler = new Handler();
        slideRunnable = new Runnable() {
            @Override
            public void run() {
                advancePage();
            }
        };

        handler.postDelayed(slideRunnable, 3000);

        timer = new Timer();

        // restart the auto-slide delay whenever the pager scrolls
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // Removing before posting keeps a single pending advance, so repeated scroll
                // callbacks only push the 3000 ms delay back.
                handler.removeCallbacks(slideRunnable);
                handler.postDelayed(slideRunnable, 3000);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

            }
        });
    }

    public void advancePage() {

        // Wraps to the start. With 3 ads the index goes 0, 1, 2, 0. With an empty list, 0 + 1 >=
        // 0, so it stays 0.
        currentPage = (currentPage + 1 >= ads.size()) ? 0 : currentPage + 1;
        view_pager.setCurrentItem(currentPage);

    }


    public class AdsPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The count is taken once, from the ads list as it stands when the adapter is built.
         */
        private int adsCount = ads.size();

        public AdsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Each call builds a new fragment. FragmentStatePagerAdapter keeps only the saved
            // state of pages that scroll out of range.
            return AdsFragment.newInstance(ads.get(position));

        }

        @Override
        public int getCount() {
            return adsCount;
        }
    }
}
