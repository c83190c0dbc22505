/*
 * Shared base of the app's screens: it hides the action bar, builds the Retrofit client for the
 * server, and loads or shows an interstitial held by SingleInterstitialAd. Subclasses call these
 * helpers; no state is kept between calls.
 */
package com.valdelia.caribean2020;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.valdelia.caribean2020.utils.ApiInterface;
import com.valdelia.caribean2020.utils.SingleInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseActivity extends AppCompatActivity {

    public void hideToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * The server's interface at the base_url setting; callbacks come on the main thread.
     */
    public ApiInterface getApiInterface() {
        // Posting through a main-looper Handler makes every Call's onResponse and onFailure run on
        // the UI thread, which BaseListActivity needs so it can touch views; a new client is built
        // on each call.
        Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(handler::post)
                .build()
                .create(ApiInterface.class);
    }

    public void loadFacebookAd(SingleInterstitialAd singleInterstitialAd) {
        singleInterstitialAd.getInterstitialAd().loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd(SingleInterstitialAd singleInterstitialAd) {
        InterstitialAd interstitialAd = singleInterstitialAd.getInterstitialAd();
        // An ad that has not loaded yet is skipped silently, and nothing here retries it.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
