/*
 * Shows a full-screen splash while an interstitial ad loads, then tries to show the ad after
 * splashInterval. MainActivity is started only when that ad is closed. If the ad is not ready when
 * the timer fires, showProgress turns on. Each new request then shows a non-cancelable dialog, a
 * successful load dismisses it and shows the ad, and a failed load requests again.
 */
package com.lannotro.pramukalengkap;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splashscreen extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private ProgressDialog pd;

    /**
     * Kept false during the first wait so that an early onAdLoaded does not show the ad before the
     * timer fires.
     */
    private Boolean showProgress = false;

    /**
     * Delay in milliseconds before the first attempt to show the ad.
     */
    private static int splashInterval = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splashscreen);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        requestInterstitial();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInterstitial();
            }
        }, splashInterval);

        // Creating pd after posting the timer is enough, because pd is used only once showProgress
        // is true, which first happens inside the delayed run.
        pd = new ProgressDialog(this);
    }

    private void requestInterstitial(){
        if (showProgress){
            pd.setMessage("Hubungkan ke Internet untuk Loading Ads dan membuka aplikasi offline");
            pd.setCancelable(false);
            pd.show();
        }
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);

        // Each request installs a fresh listener, replacing the previous one.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                if (showProgress){
                    pd.dismiss();
                    showInterstitial();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (showProgress){
                    // With showProgress on, every failure starts another request straight away, so
                    // the loop continues until a load succeeds.
                    requestInterstitial();
                }
            }

            @Override
            public void onAdClosed() {
                // Closing the ad is the only route from the splash to MainActivity.
                Intent intent = new Intent(Splashscreen.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Cleared so that later load callbacks do not show the ad a second time.
            showProgress = false;

        } else {
            // If a load is still pending at 1000 ms, setting this flag lets its onAdLoaded dismiss
            // the dialog and show the ad.
            showProgress = true;
            // A load that failed before the timer left none pending.
            if (!mInterstitialAd.isLoading()) {
                requestInterstitial();
            }
        }
    }
}
