/*
 * Displays a PDF as swipeable pages with a "page / total" counter, using a copy already on the
 * device when there is one and downloading the file otherwise. initViews tries a local pager
 * first, and when its page count is zero it starts a remote pager. The remote pager reports back
 * through onSuccess or onFailure, because this class is its DownloadFile listener. Only one pager
 * is shown per launch, and its page-change listener keeps the counter current.
 */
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

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

public class OnlinePdfViewer extends AbstractActivity implements es.voghdev.pdfviewpager.library.remote.DownloadFile.Listener {
    /**
     * Holds the file extra, which both the local lookup and the remote download start from.
     */
    String filePath = "";
    @BindView(R.id.pdf)
    LinearLayout root;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.mcount)
    TextView mcount;

    /**
     * Created only when no local copy has pages, and null otherwise.
     */
    RemotePDFViewPager remotePager;
    es.voghdev.pdfviewpager.library.PDFViewPager localPager;

    @Override
    public void onFailure(Exception error) {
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
    public void onProgressUpdate(int totalwork, int progress) {

    }

    @Override
    public void onSuccess(String url, String file) {
        // After the download finishes, the adapter is built on a file name that
        // CommonUtils.lastPathSegment takes from the url. The pager is added to root only now and
        // fills it, since -1 is MATCH_PARENT for both width and height.
        loading.setVisibility(View.GONE);
        remotePager.setAdapter(new es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter(OnlinePdfViewer.this, com.oz.base.baseutils.CommonUtils.lastPathSegment(url)));
        root.addView(remotePager, -1, -1);
        // The counter starts at the first page.
        updateRemoteCount(0);
    }

    /**
     * Relies on onSuccess having set the adapter first. The position is 0-based, so position 0 of
     * a 12-page document reads "1 / 12", and zero pages hides the counter.
     */
    public void updateRemoteCount(int position) {
        if (remotePager.getAdapter().getCount() > 0) {
            mcount.setVisibility(View.VISIBLE);
            mcount.setText((position + 1) + " / " + remotePager.getAdapter().getCount());
        } else {
            mcount.setVisibility(View.GONE);
        }
    }

    /**
     * Same format for the local pager, and a count of 0 hides the counter.
     */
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
        // getStringExtra gives null if the launching intent did not set file.
        filePath = getIntent().getStringExtra("file");
        // A pager is built on the file name derived from the path, and a nonzero page count is
        // taken to mean a usable copy is already on the device.
        localPager = new es.voghdev.pdfviewpager.library.PDFViewPager(OnlinePdfViewer.this, com.oz.base.baseutils.CommonUtils.lastPathSegment(filePath));
        if (localPager.getAdapter().getCount() != 0) {
            // The local pager is shown at once, and its counter starts from its current item.
            root.addView(localPager, -1, -1);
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
            // The indicator stays visible until onSuccess hides it; onFailure does not hide it.
            loading.setVisibility(View.VISIBLE);
            // Passing this as the listener sends the download result to onSuccess or onFailure,
            // and the pager is not added to root until then.
            remotePager = new RemotePDFViewPager(OnlinePdfViewer.this, filePath, OnlinePdfViewer.this);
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
        // Closes the remote adapter. When the local path was used, remotePager is null, and the
        // resulting exception is ignored along with any other.
        try {
            ((es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter) remotePager.getAdapter()).close();
        } catch (Exception e) {

        }
    }
}
