/*
 * Stand-in for the Google Mobile Ads SDK (not served): the calls the app makes, and no ad is ever
 * filled.
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Carries no dimensions, unlike the real BANNER, which is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
