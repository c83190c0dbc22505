/*
 * Lazily created, app-wide holder of one InterstitialAd with the configured ad unit; BaseActivity
 * loads and shows it.
 */
package com.valdelia.caribean2020.utils;

import android.content.Context;

import com.valdelia.caribean2020.R;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One interstitial for the whole app: getInstance gives the same one each time.
 */
public class SingleInterstitialAd {
    private static SingleInterstitialAd instance;
    private final InterstitialAd interstitialAd;

    protected SingleInterstitialAd(Context context) {
        // Using the application context keeps this long-lived holder from holding on to the
        // activity that first asked for it.
        interstitialAd = new InterstitialAd(context.getApplicationContext());
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));
    }

    /**
     * Synchronized so two threads cannot create two instances; any context passed after the first
     * call is ignored.
     */
    public static synchronized SingleInterstitialAd getInstance(Context context) {
        if (instance == null) {
            instance = new SingleInterstitialAd(context);
        }
        return instance;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
}
