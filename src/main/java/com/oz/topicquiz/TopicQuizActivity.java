/*
 * Shows the quiz questions of one topic as swipeable pages with numbered tabs, and syncs learning
 * progress when the user submits. initViews looks up the topic from the "topicid" intent extra and
 * attaches a pager adapter over the shared, initially empty question list. It then calls
 * loadQuestions, which queries that topic's questions in the background and appends them on the UI
 * thread before notifying the adapter. The adapter builds each page as a TopicQuizFragment from
 * the question at that index. Pressing submit calls endActivity, which runs syncLearnProgress
 * before the base class ends the activity.
 */
package com.oz.topicquiz;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.oz.base.AbstractActivity;
import com.oz.base.AppController;
import com.oz.database.DatabaseManager;
import com.oz.database.tables.TopicQuizQuestion;
import com.oz.database.tables.TopicQuizTableDao;
import com.oz.database.tables.Topic;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

public class TopicQuizActivity extends AbstractActivity {

    @BindView(R.id.pager)
    ViewPager viewPager;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    TopicQuizPagerAdapter adapter;

    /**
     * Filled from the "topicid" extra in initViews and used as the filter in loadQuestions, so it
     * must be set before that query is built.
     */
    String topicId = "";

    Topic topic = null;

    @Override
    public void endActivity(){
        // Progress is synced before handing over to the base class, so it runs on every path that
        // goes through endActivity, including submit.
        new DatabaseManager().syncLearnProgress(getActivity());
        super.endActivity();
    }

    /**
     * Shared by the pager adapter, which indexes into it, and by the async loader, which appends
     * to it, so the adapter reports zero pages until the query completes.
     */
    List<TopicQuizQuestion> questions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_quiz;
    }

    @Override
    public Activity getActivity() {
        return TopicQuizActivity.this;
    }

    @Override
    public void initViews() {

        // The topic supplies the toolbar title here and the "topic" argument of every page.
        topic = new DatabaseManager().getTopicById(getIntent().getStringExtra("topicid"));
        setupToolbar(topic.getTopicName(), true);
        topicId = getIntent().getStringExtra("topicid");
        hideShadowToolbar();

        // Clearing first means a repeated initViews cannot leave stale or duplicated questions
        // ahead of the freshly loaded ones.
        questions.clear();

        adapter = new TopicQuizPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so nearby question
        // fragments keep their state while the user swipes.
        viewPager.setOffscreenPageLimit(2);
        tablayout.setupWithViewPager(viewPager);
        // Called only after the adapter is set, because the completion callback calls
        // notifyDataSetChanged on it.
        loadQuestions();
    }

    /**
     * A new fragment is created per position from the shared list, so getItem is only valid for
     * positions below questions.size().
     */
    public class TopicQuizPagerAdapter extends FragmentStatePagerAdapter {
        public TopicQuizPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = new TopicQuizFragment();
            Bundle bundle = new Bundle();
            // The fragment reads "position", "question", "id" and "reason" in setupViews, so these
            // keys must match what it expects.
            bundle.putInt("position", position);
            bundle.putString("question", questions.get(position).getQuestion());
            bundle.putString("id", questions.get(position).getQuizId());
            bundle.putString("topic", topic.getTopicName());
            bundle.putString("reason", questions.get(position).getReason());
            bundle.putBoolean("play", true);
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab labels are one-based, so position 0 shows "1" and position 4 shows "5".
            return (position + 1) + "";
        }
    }

    @OnClick(R.id.submit)
    public void submit(){
        endActivity();
    }

    public void loadQuestions(){

        // The listener is attached before queryList is queued, so the completion of this query is
        // delivered to it.
        AsyncSession asyncSession = AppController.getDatabase().startAsyncSession();
        // The result is delivered off the UI thread, so the list is updated on the UI thread
        asyncSession.setListener(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The query result is appended rather than assigned, which keeps the same
                        // list object the adapter already reads from.
                        questions.addAll((List<TopicQuizQuestion>) operation.getResult());
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        // Selects every TopicQuizQuestion whose topicId equals the id taken from the intent.
        asyncSession.queryList(AppController.getBox(TopicQuizQuestion.class)
                .where(TopicQuizTableDao.Properties.topicId.eq(topicId))
                .build());
    }

}
