/*
 * Shows a topic's PDF notes as swipeable pages with a "page / total" counter and an optional
 * button that opens the topic's quiz. initViews sets the title and the button, then tries a copy
 * on the device. If that copy has no pages, a remote pager downloads the file and reports back
 * through onSuccess or onFailure, because this class is its DownloadFile listener. The pager in
 * use keeps the counter in step through its page-change listener, and onDestroy closes the
 * downloaded document's adapter.
 */
package com.oz.pdfreader;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oz.AppFeatures;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.CommonUtils;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.ioe.R;
import com.oz.topicquiz.TopicQuizActivity;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;
import com.wang.avi.AVLoadingIndicatorView;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

public class TopicNoteActivity extends AbstractActivity implements es.voghdev.pdfviewpager.library.remote.DownloadFile.Listener {
    /**
     * Filled from the file extra in initViews, and both the local lookup and the download use it.
     */
    String filePath = "";

    @BindView(R.id.pdf)
    LinearLayout root;

    @BindView(R.id.mcount)
    TextView mcount;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.test)
    TextView test;


    /**
     * Null unless the local copy had no pages.
     */
    RemotePDFViewPager remotePager;
    es.voghdev.pdfviewpager.library.PDFViewPager localPager;

    @OnClick(R.id.test)
    public void Test() {
        // setupLearnQuiz receives the topicid extra and a callback, and the quiz screen opens only
        // after it reports success.
        DatabaseManager manager = new DatabaseManager();
        manager.setupLearnQuiz(getActivity(), getIntent().getStringExtra("topicid"), new ApiCallback() {
            @Override
            public void onSuccess(String successMsg) {
                // The same topicid extra is passed on, so the quiz screen works on this topic.
                startActivity(new Intent(getActivity(), TopicQuizActivity.class).putExtra("topicid", getIntent().getStringExtra("topicid")));
            }

            @Override
            public void onError(String error) {
                // Errors appear in an OK-only dialog, and the notes stay open.
                new MessageDialog(getActivity(), error, null).hideCancelButton().setOkText("OK").show();
            }
        });
    }

    @Override
    public void onFailure(Exception error) {
        // A failed download leaves nothing to show, so the OK button of this non-cancelable dialog
        // closes the activity.
        new MessageDialog(getActivity(), "Could not load data, Please try again later.", new DialogActionListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        }).setCancelable(false).hideCancelButton().setOkText("OK").show();
    }

    @Override
    public void onProgressUpdate(int totalwork, int progress) {

    }

    @Override
    public void onSuccess(String url, String file) {
        loading.setVisibility(View.GONE);
        // The adapter opens the downloaded file under the name that CommonUtils.lastPathSegment
        // takes from the url. The pager joins root only now and fills it, since -1 is
        // MATCH_PARENT.
        remotePager.setAdapter(new es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter(this, CommonUtils.lastPathSegment(url)));
        root.addView(remotePager, -1, -1);
        updateRemoteCount(0);
    }

    public void updateRemoteCount(int position) {
        // Must run after onSuccess has set the adapter. The position is 0-based, so position 4 of
        // 10 pages shows "5 / 10", and zero pages hides the counter.
        if (remotePager.getAdapter().getCount() > 0) {
            mcount.setVisibility(View.VISIBLE);
            mcount.setText((position + 1) + " / " + (remotePager.getAdapter().getCount()));
        } else {
            mcount.setVisibility(View.GONE);
        }
    }

    public void updateLocalCount(int position) {
        // Mirrors updateRemoteCount for the local pager.
        if (localPager.getAdapter().getCount() > 0) {
            mcount.setVisibility(View.VISIBLE);
            mcount.setText((position + 1) + " / " + (localPager.getAdapter().getCount()));
        } else {
            mcount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_note;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar(getIntent().getStringExtra("title"), true);
        AppFeatures appFeatures = new AppFeatures();
        // The button text comes from AppFeatures.getQuizLabel.
        test.setText(appFeatures.getQuizLabel());
        // The button shows only when the hastest extra is true, and an absent extra counts as
        // false.
        if (getIntent().getBooleanExtra("hastest", false)) {
            test.setVisibility(View.VISIBLE);
        } else {
            test.setVisibility(View.GONE);
        }
        filePath = getIntent().getStringExtra("file");
        // A nonzero page count from this pager is taken to mean a readable copy already exists on
        // the device.
        localPager = new es.voghdev.pdfviewpager.library.PDFViewPager(this, CommonUtils.lastPathSegment(filePath));
        if (localPager.getAdapter().getCount() != 0) {
            root.addView(localPager, -1, -1);
            // The counter starts at the local pager's current item rather than assuming page 0.
            updateLocalCount(localPager.getCurrentItem());
            localPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int position) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    updateLocalCount(position);
                }
            });
        } else {
            // The indicator stays visible until onSuccess hides it.
            loading.setVisibility(View.VISIBLE);
            // The download result comes back to this activity's onSuccess or onFailure.
            remotePager = new RemotePDFViewPager(this, filePath, this);
            remotePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int position) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    updateRemoteCount(position);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the downloaded document through its adapter. On the local path remotePager is
        // null, and that exception is swallowed along with any other.
        try {
            ((es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter) remotePager.getAdapter()).close();
        } catch (Exception e) {

        }
    }

}
