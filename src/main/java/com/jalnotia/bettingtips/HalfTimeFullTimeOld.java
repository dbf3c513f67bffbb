/*
 * Shows the older half-time/full-time tips in a WebView filled by HalfTimeFullTimeOldLoader on a
 * background thread, with a banner ad and an interstitial ad. onCreate sets up the ad, raises a
 * progress dialog that an outside touch cannot dismiss, configures the web view, and only then
 * starts the loader with this activity. The dialog and web view are public, so the loader can use
 * them. onStart requests a new interstitial on each visit, and back goes to MainActivity.
 */
package com.jalnotia.bettingtips;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.base.LifecycleActivity;

import app.tips.HalfTimeFullTimeOldKeyListener;
import app.tips.HalfTimeFullTimeOldLoader;

public class HalfTimeFullTimeOld extends LifecycleActivity {

    /**
     * Raised before the loader starts. Its key events go to the shared
     * HalfTimeFullTimeOldKeyListener instance.
     */
    public ProgressDialog loadingDialog;
    public WebView webView;

    /**
     * Replaced in each onStart. The listener reads the current field when its callback runs.
     */
    public InterstitialAd interstitialAd;


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_half_time_full_time_old);

        //initialize AdSettings
        AdView mBannerAd = new AdView(this);
        mBannerAd.setAdSize(AdSize.BANNER);
        mBannerAd.setAdUnitId(getString(R.string.activity_half_time_full_time_old_banner));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a default request into the AdView from the activity_half_time_full_time_old
        // layout.
        mAdView.loadAd(adRequest);

        //prepare loadingDialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("loading...");
        loadingDialog.show();
        // Set after show(), so it acts on the dialog that is already showing.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnKeyListener(HalfTimeFullTimeOldKeyListener.instance);
        webView = findViewById(R.id.webview);
        //load background color
        webView.setBackgroundColor(Color.parseColor("#282828"));
        //prepare webView
        webView.getSettings().setJavaScriptEnabled(true);
        // Turned on together with JavaScript so that pages relying on DOM storage work.
        webView.getSettings().setDomStorageEnabled(true);

        // Keeps link navigation inside this WebView instead of handing URLs to an outside app.
        webView.setWebViewClient(new WebViewClient());

        //disabled long click
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Consuming the long press stops the default selection and context menu.
                return true;
            }
        });
        webView.setLongClickable(false);

        // Runs only after every field is assigned. Because the loader is off the main thread, view
        // updates from it must go through the UI thread.
        new Thread(new HalfTimeFullTimeOldLoader(this)).start();

    }

    @Override
    public void onStart() {
        super.onStart();
// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        // Runs on each start, so every return to this screen makes another interstitial request.
        AdRequest adReq = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.activity_half_time_full_time_old_interstitial));
        interstitialAd.loadAd(adReq);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Guarded by isLoaded. The listener is set after loadAd is called.
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then finishes this screen and starts MainActivity so
        // back reaches the main list.
        super.onBackPressed();
        finish();
        startActivity(new Intent(HalfTimeFullTimeOld.this, MainActivity.class));
    }
}
