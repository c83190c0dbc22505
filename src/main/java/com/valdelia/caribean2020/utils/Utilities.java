/*
 * Static helpers: one converts a UTC time string to the device's zone, the other adds a loaded
 * banner ad to a container.
 */
package com.valdelia.caribean2020.utils;

import android.content.Context;
import android.view.ViewGroup;

import com.valdelia.caribean2020.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class Utilities {

    /**
     * Reads value in inFormat as UTC and writes it in outFormat in the device's zone. A value that
     * does not parse comes back unchanged.
     */
    public static String uTCToLocal(String inFormat, String outFormat, String value) {
        try {
            // For example, with inFormat and outFormat "HH:mm", value "14:00" on a device at UTC+2
            // gives "16:00". An invalid pattern also throws inside the try, so it too returns
            // value.
            return DateTimeFormat.forPattern(outFormat).withZone(DateTimeZone.getDefault())
                    .print(DateTimeFormat.forPattern(inFormat).withZoneUTC().parseDateTime(value));
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Each call creates and adds a new AdView, so calling it twice on one container gives two
     * banners.
     */
    public static void showBannerAd(Context context, ViewGroup container) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(context.getString(R.string.banner_ad_unit_id));
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
