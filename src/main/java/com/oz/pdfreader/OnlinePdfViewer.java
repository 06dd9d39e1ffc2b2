package com.oz.pdfreader;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.oz.base.AbstractActivity;
import com.oz.ioe.R;
import com.oz.utils.DialogActionListener;
import com.oz.utils.MessageDialog;
import com.wang.avi.AVLoadingIndicatorView;

import es.voghdev.pdfviewpager.library.c_2;

/**
 * Shows the PDF named by the "file" extra with a "page / total" counter. It uses a local copy when
 * one yields pages, otherwise the remote pager.
 */
public class OnlinePdfViewer extends AbstractActivity implements es.voghdev.pdfviewpager.library.b.a_2.a_3 {
    String filePath = "";
    @BindView
    LinearLayout root;
    @BindView
    AVLoadingIndicatorView loading;
    @BindView
    TextView mcount;

    /**
     * Stays null when the local copy is shown.
     */
    c_2 remotePager;
    es.voghdev.pdfviewpager.library.a_2 localPager;

    /**
     * Any exception from showing the dialog is swallowed. OK on this non-cancelable dialog
     * finishes the activity.
     */
    @Override
    public void a(Exception error) {
        try {
            new MessageDialog(getActivity(), "Could not load data, Please try again later.", new DialogActionListener() {
                @Override
                public void onConfirm() {
                    getActivity().finish();
                }

                @Override
                public void onCancel() {

                }
            }).hideCancelButton().setOkText("OK").setCancelable(false).show();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void a_(int totalwork, int progress) {

    }

    @Override
    public void b(String url, String file) {
        loading.setVisibility(View.GONE);
        // The adapter must be set before updateRemoteCount, which reads its page count.
        remotePager.setAdapter(new es.voghdev.pdfviewpager.library.a.c_2(OnlinePdfViewer.this, com.oz.base.baseutils.CommonUtils.lastPathSegment(url)));
        // -1, -1 is MATCH_PARENT for width and height. The pager joins root only here, so nothing
        // but the indicator shows before this.
        root.addView(remotePager, -1, -1);
        updateRemoteCount(0);
    }

    /**
     * position is zero-based, so position 0 of a 12-page file shows "1 / 12". With no pages the
     * counter is hidden.
     */
    public void updateRemoteCount(int position) {
        if (remotePager.getAdapter().getCount() > 0) {
            mcount.setVisibility(View.VISIBLE);
            mcount.setText((position + 1) + " / " + remotePager.getAdapter().getCount());
        } else {
            mcount.setVisibility(View.GONE);
        }
    }

    public void updateLocalCount(int position) {
        if (localPager.getAdapter().getCount() > 0) {
            mcount.setVisibility(View.VISIBLE);
            mcount.setText((position + 1) + " / " + (localPager.getAdapter().getCount()));
        } else {
            mcount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_pdfviewer;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar(getIntent().getStringExtra("title"), true);
        filePath = getIntent().getStringExtra("file");
        localPager = new es.voghdev.pdfviewpager.library.a_2(OnlinePdfViewer.this, com.oz.base.baseutils.CommonUtils.lastPathSegment(filePath));
        // The local copy is looked up by the last path segment of "file" only. Zero pages falls
        // back to the remote pager.
        if (localPager.getAdapter().getCount() != 0) {
            root.addView(localPager, -1, -1);
            updateLocalCount(localPager.getCurrentItem());
            localPager.a(new ViewPager.f_2() {
                @Override
                public void a(int position) {

                }

                @Override
                public void a(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void b(int position) {
                    updateLocalCount(position);
                }
            });
        } else {
            loading.setVisibility(View.VISIBLE);
            remotePager = new c_2(OnlinePdfViewer.this, filePath, OnlinePdfViewer.this);
            remotePager.a(new ViewPager.f_2() {
                @Override
                public void a(int position) {

                }

                @Override
                public void a(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void b(int position) {
                    updateRemoteCount(position);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // remotePager is null when the local copy was shown. That exception, and any other from
        // this call, is ignored.
        try {
            ((es.voghdev.pdfviewpager.library.a.c_2) remotePager.getAdapter()).b();
        } catch (Exception e) {

        }
    }
}
