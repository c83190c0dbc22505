/*
 * Stand-in for the Google Mobile Ads SDK (not served): the calls the app makes, and no ad is ever
 * filled.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once and synchronously, unlike the real asynchronous
        // initialization.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
