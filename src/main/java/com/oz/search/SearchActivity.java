/*
 * Search screen with a query box and three tabs: questions, discussions and videos. setupViewPager
 * creates the three fragments and adds them to the pager adapter in tab order. Submitting a query
 * sends the same text to each fragment, with discussions and videos starting from cursor "0". The
 * offscreen limit keeps all three fragments alive, so each keeps its results while the user
 * switches tabs.
 */
package com.oz.search;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;

import butterknife.BindView;

import com.oz.base.AbstractActivity;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AbstractActivity {

    /**
     * Pager adapter backed by two parallel lists; addFragment appends to both, so position n gives
     * fragment n and title n.
     */
    class SearchPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public SearchPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Kept so the query listener can reach each tab's search method directly.
     */
    QuestionsFragment questionsFragment;
    DiscussionFragment discussionFragment;
    VideoFragment videoFragment;


    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.sv_search_question)
    SearchView svSearchQuestion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar("Search", true);
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);

        // Expands the search view at once, so the text field shows without a tap on the icon.
        svSearchQuestion.onActionViewExpanded();
        svSearchQuestion.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Every tab gets the same query; the discussion and video searches start at "0",
                // so their earlier results are cleared on success.
                if (questionsFragment != null)
                    questionsFragment.search(String.valueOf(svSearchQuestion.getQuery()));

                if (discussionFragment != null)
                    discussionFragment.search(String.valueOf(svSearchQuestion.getQuery()), "0");

                if (videoFragment != null)
                    videoFragment.search(String.valueOf(svSearchQuestion.getQuery()), "0");

                // Returning false tells SearchView the submit was not consumed, so it performs its
                // default action after the fragments are told.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Typing does nothing; searches run only on submit.
                return false;
            }
        });


    }

    private void setupViewPager(ViewPager viewPager) {
        SearchPagerAdapter adapter = new SearchPagerAdapter(getSupportFragmentManager());
        questionsFragment = new QuestionsFragment();
        discussionFragment = new DiscussionFragment();
        videoFragment = new VideoFragment();

        adapter.addFragment(questionsFragment, "Questions");
        adapter.addFragment(discussionFragment, "Discussions");
        adapter.addFragment(videoFragment, "Videos");

        // The limit equals the page count, 3, so no tab's fragment is destroyed when another tab
        // is shown.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
    }
}
