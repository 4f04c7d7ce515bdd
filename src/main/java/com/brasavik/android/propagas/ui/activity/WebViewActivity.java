/*
 * Hosts a WebView for one URL taken from the intent. onCreate sets up the optional toolbar and
 * title, enables JavaScript, attaches a WebViewClient that ties the progress bar to page loading,
 * and then loads the URL. Back and up behave differently: back walks the WebView history before
 * leaving, while the toolbar's up button finishes the activity at once.
 */
package com.brasavik.android.propagas.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brasavik.android.propagas.GlobalVar;
import com.propagas.app.android.R;

/**
 * Shows the web page of the URL_PARAM extra, with the URL_TITLE extra as title when it is given.
 */
public class WebViewActivity extends AppCompatActivity implements GlobalVar {

    /**
     * Kept as a field because onBackPressed needs it to check and walk the page history.
     */
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Some callers give no title; the title view then stays hidden.
            String title = getIntent().getStringExtra(URL_TITLE);
            TextView titleTv = (TextView) findViewById(R.id.toolBarTitle);
            if (titleTv != null && title != null) {
                titleTv.setText(title);
                titleTv.setVisibility(View.VISIBLE);
            }
        }

        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mWebView = (WebView) findViewById(R.id.webview);
        // JavaScript is enabled for every page loaded in this view, including pages reached
        // through links.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient() {
            // Each page load, including links followed inside the view, shows the bar when it
            // starts and hides it when it finishes.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra(URL_PARAM));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity at once and skips the page history that the back button walks
        // first.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
