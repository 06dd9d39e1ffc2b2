/*
 * Shows a remote document in a WebView through an external viewer page, with a loading indicator
 * and an optional quiz button. initViews sets the toolbar title, shows the button only when the
 * hastest extra is true, loads the viewer and installs a client whose callbacks share the
 * pageLoaded and redirecting flags. Tapping the button first prepares the topic's quiz, then opens
 * it.
 */
package com.oz.pdfreader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oz.AppFeatures;
import com.oz.base.AbstractActivity;
import com.oz.callback.ApiCallback;
import com.oz.database.DatabaseManager;
import com.oz.ioe.R;
import com.oz.topicquiz.TopicQuizActivity;
import com.oz.utils.MessageDialog;
import com.wang.avi.AVLoadingIndicatorView;

public class LiveNoteActivity extends AbstractActivity {

    @BindView(R.id.webView)
    WebView webview;
    @BindView(R.id.view_loading)
    AVLoadingIndicatorView view_loading;
    @BindView(R.id.test)
    TextView test;

    // Track redirects so the loading indicator is hidden only once the final page has finished
    boolean pageLoaded = true;
    /**
     * Set when a navigation is intercepted while the previous page is still loading, so the next
     * onPageFinished counts as the abandoned page's finish rather than the final one's.
     */
    boolean redirecting = false;


    @OnClick(R.id.test)
    public void Test() {
        // The topicid extra is read here and again in the success callback, so both calls get the
        // same value from the launching intent; if the extra is absent, getStringExtra gives null.
        DatabaseManager manager = new DatabaseManager();
        manager.setupLearnQuiz(getActivity(), getIntent().getStringExtra("topicid"), new ApiCallback() {
            @Override
            public void onSuccess(String successMsg) {
                // The quiz screen opens only after setupLearnQuiz reports success, and it gets the
                // same topicid.
                startActivity(new Intent(getActivity(), TopicQuizActivity.class).putExtra("topicid", getIntent().getStringExtra("topicid")));
            }

            @Override
            public void onError(String error) {
                // Errors show an OK-only dialog with the message from setupLearnQuiz, and this
                // screen stays open.
                new MessageDialog(getActivity(), error, null).hideCancelButton().setOkText("OK").show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_note;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar(getIntent().getStringExtra("title"), true);
        AppFeatures appFeatures = new AppFeatures();
        // The button text comes from AppFeatures, not from the layout.
        test.setText(appFeatures.getQuizLabel());
        // A missing hastest extra counts as false, which hides the button.
        if (getIntent().getBooleanExtra("hastest", false)) {
            test.setVisibility(View.VISIBLE);
        } else {
            test.setVisibility(View.GONE);
        }
        // JavaScript is needed by the viewer page and by the script run after each page finishes.
        webview.getSettings().setJavaScriptEnabled(true);
        // The file extra is URL-encoded so that its own query characters stay inside the viewer's
        // url parameter.
        webview.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(getIntent().getExtras().getString("file")));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page and hides the first element that has the listed
                // classes by setting its display to none.
                webview.loadUrl("javascript:(function() { " +
                        "document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none'; " +
                        "})()");
                // Worked trace: the first page starts (pageLoaded false), and then
                // shouldOverrideUrlLoading fires before it finishes, which sets redirecting. When
                // the first page finishes, pageLoaded stays false and the else branch clears
                // redirecting, so the indicator stays up. When the redirected page finishes,
                // redirecting is false, pageLoaded becomes true and the indicator is hidden.
                if (!redirecting) {
                    pageLoaded = true;
                }
                if (pageLoaded && !redirecting) {
                    view_loading.setVisibility(View.GONE);
                } else {
                    redirecting = false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start marks loading as in progress, and the redirect check in
                // shouldOverrideUrlLoading relies on this.
                pageLoaded = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error shows the indicator again, and it stays until a later page finishes
                // with no pending redirect.
                view_loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default WebViewClient handling cancels the load, and the indicator is then
                // shown.
                super.onReceivedSslError(view, handler, error);
                view_loading.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A navigation requested before the current page has finished counts as a
                // redirect.
                if (!pageLoaded) {
                    redirecting = true;
                }
                pageLoaded = false;
                // Every requested URL is loaded in this same WebView, and returning true keeps the
                // system from handing it elsewhere.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
