/*
 * Shows a full-screen page that renders a bundled HTML asset picked by the intent's "key" extra,
 * with a banner ad above it.
 */
package com.lannotro.pramukalengkap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class DetailActivity extends AppCompatActivity {
    private AdView mAdView;

    private String url = "file:///android_asset/%1$s.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() returns null when the intent has no extras, so callers must always supply
        // "key".
        String key = getIntent().getExtras().getString("key");

        setContentView(R.layout.activity_webview);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Admob Begin
        mAdView = findViewById(R.id.adViewbanner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        AdView mAdView;

        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        //Admob End

        WebView webView = findViewById(R.id.webView);
        // JavaScript is enabled before the load so scripts inside the asset page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(String.format(url, key));
    }
}
