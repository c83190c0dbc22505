/*
 * Renders an HTML string taken from the intent in a WebView built in code, with no layout file;
 * nothing is fetched, and MainActivityTest expects the string to start with a table tag.
 */
package com.valdelia.caribean2020;

import android.os.Bundle;
import android.webkit.WebView;

import com.valdelia.caribean2020.utils.Constants;

/**
 * Shows the points table HTML that arrives in Constants.POINTS_TABLE.
 */
public class PointsTableActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadData(getIntent().getStringExtra(Constants.POINTS_TABLE), "text/html", "utf-8");
    }
}
