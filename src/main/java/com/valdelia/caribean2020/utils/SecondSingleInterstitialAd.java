/*
 * A second app-wide interstitial, loaded and shown separately from SingleInterstitialAd's.
 */
package com.valdelia.caribean2020.utils;

import android.content.Context;

/**
 * A second interstitial of its own, beside SingleInterstitialAd's.
 */
public class SecondSingleInterstitialAd extends SingleInterstitialAd {
    /**
     * Its own static field, so this instance never replaces or returns the parent's.
     */
    private static SecondSingleInterstitialAd instance;

    private SecondSingleInterstitialAd(Context context) {
        super(context);
    }

    public static synchronized SecondSingleInterstitialAd getInstance(Context context) {
        if (instance == null) {
            instance = new SecondSingleInterstitialAd(context);
        }
        return instance;
    }
}
