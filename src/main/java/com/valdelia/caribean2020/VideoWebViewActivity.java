/*
 * Plays a video page in a WebView built in code. Callers get the intent from getOpenIntent, which
 * puts the url under Constants.URL, where onCreate reads it back.
 */
package com.valdelia.caribean2020;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valdelia.caribean2020.utils.Constants;

/**
 * Plays the video page of Constants.URL in a WebView.
 */
public class VideoWebViewActivity extends BaseActivity {

    public static Intent getOpenIntent(Context context, String url) {
        return new Intent(context, VideoWebViewActivity.class).putExtra(Constants.URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // JavaScript and a WebChromeClient are set before loadUrl, so they apply from the first
        // page load onward.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(Constants.URL));
    }
}
