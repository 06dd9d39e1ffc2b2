/*
 * A screen with a tab strip over a pager. initViews sets the toolbar, links the tabs to the pager,
 * and then installs an adapter holding a single "Request" tab backed by TuitionRequestFragment.
 * Tab labels come from the adapter's titles list, which addFragment keeps in step with the
 * fragments list.
 */
package com.oz.hometution;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.oz.base.AbstractActivity;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class HomeTuitionActivity extends AbstractActivity {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    TuitionRequestFragment tuitionFragment;
    @Override
    public int getLayoutId() {
        return R.layout.activity_home_tution;
    }

    @Override
    public Activity getActivity() {
        return HomeTuitionActivity.this;
    }

    @Override
    public void initViews() {
        setupToolbar("Home Tuition",true);
        // The tabs are linked before the pager has an adapter. TabLayout watches for adapter
        // changes, so the tabs are filled in when setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        TuitionPagerAdapter adapter = new TuitionPagerAdapter(getSupportFragmentManager());

        tuitionFragment  = new TuitionRequestFragment();

        adapter.addFragment(tuitionFragment,"Request");

        // The offscreen limit is set to the page count, 1 here, so every tab's fragment is kept
        // once created. It is read after addFragment so the count is final.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for a
     * position, so the listed instances are used when a page is first created.
     */
    class TuitionPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TuitionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * fragments and titles share the same index, so add pages only through this method.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
