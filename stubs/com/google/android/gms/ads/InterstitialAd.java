/*
 * Stand-in for the Google Mobile Ads SDK (not served): the calls the app makes, and no ad is ever
 * filled.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** An interstitial that never loads, so it is never shown. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        // Always false here, while the real one turns true after a successful load.
        return false;
    }

    public void show() {
    }
}
