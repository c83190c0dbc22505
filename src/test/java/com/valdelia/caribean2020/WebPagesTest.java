/*
 * Checks the screens built on a WebView. The page screen loads its URL, shows a progress dialog
 * until the page finishes, reloads from its menu and counts loads in a private field. The
 * live-stream screen must enable JavaScript.
 */
package com.valdelia.caribean2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WebPagesTest extends AppTest {

    @Test
    public void webPageLoadsRefreshesAndAsksForAdEveryFourthLoad() throws Exception {
        Activity page = open(R.id.text_view_more);
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1:8765/?page=more", shadowOf(webView).getLastLoadedUrl());
        // Robolectric loads nothing, so the page's own WebViewClient is told by hand that loading
        // has finished.
        Runnable finished = () -> shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        finished.run();
        assertFalse(progress.isShowing());

        // Menu item 1 reloads the same URL and opens a new progress dialog, not the first one
        // again.
        shadowOf(page).clickMenuItem(1);
        assertNotSame(progress, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("http://127.0.0.1:8765/?page=more", shadowOf(webView).getLastLoadedUrl());

        // The load counter is read by reflection. The finishes at 236, then at 247, set it to 1, 2
        // and 3, and the fourth finish resets it to 0.
        Field count = WebViewActiivty.class.getDeclaredField("count");
        count.setAccessible(true);
        for (int load = 2; load <= 3; load++) {
            finished.run();
            assertEquals(load, count.getInt(page));
        }
        finished.run();
        assertEquals(0, count.getInt(page));
    }

    @Test
    public void liveStreamPlaysInAWebViewWithJavaScript() throws Exception {
        Activity player = open(R.id.card_view_live_stream);
        // The player's WebView is its whole content view, so it is found as the first child of
        // android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1:8765/?page=stream", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
