/*
 * Shows each stored DailyQuizQuestion as one page in a swipeable pager with a numbered tab strip.
 * initViews builds an empty pager. loadReports then reads every row through a greenDAO async
 * session, appends the rows to the shared reports list on the UI thread and refreshes the adapter,
 * which creates an OnlineQuizReportFragment per question. Fragments call back into toggleBookmark
 * and selectTab.
 */
package com.oz.onlinequiz.score.report;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.oz.base.AbstractActivity;
import com.oz.base.AppController;
import com.oz.database.tables.DailyQuizQuestion;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

public class OnlineQuizReportActivity extends AbstractActivity {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager viewPager;
    ReportPagerAdapter pagerAdapter;
    List<DailyQuizQuestion> reports = new ArrayList<DailyQuizQuestion>();

    // A bookmarked question shows its tab title wrapped in parentheses.
    public Boolean toggleBookmark(int p) {
        // Only the first character of the current title is checked. After one toggle, tab "3"
        // reads "(3)"; the next toggle strips it back to "3".
        if (tablayout.getTabAt(p).getText().subSequence(0, 1).equals("(")) {
            unmarkTab(p);
            return false;
        } else {
            tablayout.getTabAt(p).setText("(" + tablayout.getTabAt(p).getText() + ")");
            return true;
        }

    }

    public void unmarkTab(int p) {
        // Drops the first and last characters, so "(12)" becomes "12".
        tablayout.getTabAt(p).setText(tablayout.getTabAt(p).getText().toString().substring(1, tablayout.getTabAt(p).getText().toString().length() - 1));
    }

    public void selectTab(int p) {
        tablayout.getTabAt(p).select();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_quiz_report;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {

        setupToolbar("Quiz Report",true);
        hideShadowToolbar();
        reports.clear();

        pagerAdapter = new ReportPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Keeps up to two pages on each side of the current page alive, so neighbouring report
        // pages are not rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(2);
        tablayout.setupWithViewPager(viewPager);

        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Loading is posted 100 ms after initViews, so the pager and tabs are already set
                // up when the query starts.
                loadReports();
            }
        }, 100);

    }

    public void loadReports(){
        AsyncSession query = AppController.getDatabase().startAsyncSession();
        query.setListener(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(final org.greenrobot.greendao.async.AsyncOperation result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Results arrive off the UI thread, so they are added here on the UI
                        // thread. Appending to reports before notifyDataSetChanged keeps getCount
                        // in step with the list.
                        reports.addAll((List)result.getResult());
                        pagerAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // Queues a read of all DailyQuizQuestion rows; the listener above fires when the read
        // completes.
        query.loadAll(DailyQuizQuestion.class);

    }

    public class ReportPagerAdapter extends FragmentStatePagerAdapter {
        public ReportPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives its question's data in a Bundle. Position is included so the
            // fragment can address its own tab later.
            Fragment fragment = new OnlineQuizReportFragment();
            Bundle b = new Bundle();
            b.putInt("position",position);
            b.putString("question", reports.get(position).getQuestion());
            b.putString("id", reports.get(position).getQuizId());
            b.putString("subject", reports.get(position).getSubjectName());
            b.putString("reason",reports.get(position).getReason());
            b.putBoolean("play",true);
            fragment.setArguments(b);
            return fragment;
        }

        @Override
        public int getCount() {
            return reports.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ""+(position+1);
        }
    }
}
