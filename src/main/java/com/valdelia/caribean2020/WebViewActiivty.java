/*
 * Shows a web page in a WebView, with its URL taken from the launching intent. A progress dialog
 * that the user cannot cancel stays up while the page loads. An interstitial ad shows once on
 * creation and again on every fourth finished page load. onCreate binds the view, prepares the
 * dialog builder, blocks touch input on the WebView and calls loadUrl, and the refresh menu item
 * calls loadUrl again. The nested AsyncTask fetches the same URL with Jsoup and loads only a
 * selected part of the page into the WebView.
 */
package com.valdelia.caribean2020;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.caribean2020.utils.Constants;
import com.valdelia.caribean2020.utils.SingleInterstitialAd;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class WebViewActiivty extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    private String mUrl;
    private Context mContext;
    AlertDialog.Builder builder;
    /**
     * Number of finished page loads since the last ad; loadAd cycles it through 0 to 3.
     */
    private int count = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_actiivty);
        ButterKnife.bind(this);

        mContext = WebViewActiivty.this;
        // The builder is kept so that each loadUrl call can create a fresh dialog. setView with a
        // layout id exists only from API 21, so older devices get a dialog with no custom content.
        builder = new AlertDialog.Builder(mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            builder.setView(R.layout.layout_progress);

        // Returning true consumes every touch event before the WebView handles it, so the user
        // cannot scroll, tap or follow links on the page.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        loadUrl();
        showInterstitialAd(SingleInterstitialAd.getInstance(this));

    }

    public void loadUrl() {
        // A new dialog is made on each call. Because it cannot be cancelled, only onPageFinished
        // below closes it.
        final Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        // The URL is read from the intent again on each call, so refresh reloads the same address.
        mUrl = getIntent().getStringExtra(Constants.URL);
        webView.loadUrl(mUrl);
        // Each call installs a new client that holds this call's dialog, replacing the client from
        // any earlier call.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadAd();
                dialog.dismiss();
            }

        });
    }

    /**
     * Starting from 0, loads one to three raise count to 1, 2 and 3, and the fourth load shows the
     * ad and resets count to 0.
     */
    public void loadAd() {
        if (count == 3) {
            showInterstitialAd(SingleInterstitialAd.getInstance(WebViewActiivty.this));
            count = 0;
        } else {
            count++;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the value onOptionsItemSelected checks to trigger a reload.
        MenuItem item = menu.add(Menu.NONE, 1, Menu.NONE, "refresh");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setIcon(R.drawable.ic_refresh_white_24dp);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            loadUrl();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Downloads the page with Jsoup off the UI thread, then loads only the div children of the
     * main container into the WebView as HTML data.
     */
    class ShowWeb extends AsyncTask<Void, Void, Document> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @Override
        protected Document doInBackground(Void... voids) {
            Document document = null;
            try {
                // On an IOException the method returns null, and the select call in onPostExecute
                // then throws; the catch there logs it and leaves the WebView unchanged.
                document = Jsoup.connect(mUrl).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return document;
        }

        @Override
        protected void onPostExecute(final Document document) {
            super.onPostExecute(document);
            try {
                // The selector takes only the direct div children of the element whose id is
                // main-container; toString joins their outer HTML.
                final Elements webViewData = document.select("#main-container > div");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadData(webViewData.toString(), "text/html", "utf-8");
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
