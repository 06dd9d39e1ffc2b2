/*
 * Sets up a profile screen with a tab strip over a swipeable pager. initViews sets an untitled
 * toolbar, links the tab strip to the pager, then builds an adapter holding two blank placeholder
 * fragments titled "Asked" and "Answered". The inner adapter keeps fragments and titles in two
 * parallel lists filled in the same order, so position i maps to the i-th entry of each.
 */
package com.oz.userprofile;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.oz.base.AbstractActivity;
import com.oz.ioe.R;
import com.oz.search.DiscussionFragment;

import java.util.ArrayList;
import java.util.List;

public class UserProfileActivity extends AbstractActivity {

    @BindView(R.id.userpager)
    ViewPager viewPager;

    @BindView(R.id.usertab)
    TabLayout tabLayout;



    @Override
    public int getLayoutId() {
        return R.layout.activity_user_profile;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    DiscussionFragment discussionFragment;

    @Override
    public void initViews() {

        setupToolbar("",true);
        // The tab strip is linked before the pager has an adapter; the adapter is attached in the
        // next call.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);

    }

    private void setupViewPager(ViewPager pager)
    {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        discussionFragment = new DiscussionFragment();
        adapter.addFragment(new Fragment(),"Asked");
        adapter.addFragment(new Fragment(),"Answered");
        // With two pages the limit is 2, so both pages are kept alive once created instead of
        // being torn down when off screen.
        pager.setOffscreenPageLimit(adapter.getCount());
        pager.setAdapter(adapter);
    }

    class TabPagerAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        /**
         * Both lists grow together, so getItem and getPageTitle stay index-aligned; fragments must
         * be added before the adapter is attached to the pager.
         */
        public void addFragment(Fragment fragment, String title)
        {
            fragments.add(fragment);
            titles.add(title);
        }
        @Override
        public int getCount()
        {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            // Returns the stored instance rather than building a new one.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return titles.get(position);
        }
    }


}
