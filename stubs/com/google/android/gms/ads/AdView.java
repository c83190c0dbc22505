/*
 * Stand-in for the Google Mobile Ads SDK (not served): the calls the app makes, and no ad is ever
 * filled.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner: it takes its size and unit, loads nothing and so takes no room. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing, unlike the real AdView, which requests an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
