/*
 * Shows a remote PDF in a WebView through an external viewer page and keeps a loading indicator up
 * until the last page of a redirect chain has finished. initViews sets the title, loads the viewer
 * with the encoded file extra and installs a client whose callbacks share the pageLoaded and
 * redirecting flags.
 */
package com.oz.pdfreader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.oz.base.AbstractActivity;
import com.oz.ioe.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LivePdfViewer extends AbstractActivity {

    @BindView(R.id.webView)
    WebView webview;
    @BindView(R.id.view_loading)
    AVLoadingIndicatorView view_loading;

    // Track redirects so the loading indicator is hidden only once the final page has finished
    boolean pageLoaded = true;
    /**
     * True from a navigation intercepted during an unfinished load until the following
     * onPageFinished consumes it.
     */
    boolean redirecting = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_pdf_viewer;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        setupToolbar(getIntent().getStringExtra("title"), true);
        webview.getSettings().setJavaScriptEnabled(true);
        // The file extra is encoded so that it travels as one query parameter value.
        webview.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(getIntent().getExtras().getString("file")));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs inside the finished page and hides the first element that has the listed
                // classes.
                webview.loadUrl("javascript:(function() { " +
                        "document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none'; " +
                        "})()");
                // If a redirect was flagged, this finish belongs to the abandoned page: pageLoaded
                // stays false and the flag is cleared, so only the next finish can hide the
                // indicator.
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
                pageLoaded = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Errors bring the indicator back, and it stays until a page finishes with no
                // pending redirect.
                view_loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                view_loading.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For example, a page start sets pageLoaded false, so a navigation arriving now
                // sets redirecting; after an earlier finish pageLoaded is true, and the new load
                // is a plain navigation.
                if (!pageLoaded) {
                    redirecting = true;
                }
                pageLoaded=false;
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }
        });
    }


}
