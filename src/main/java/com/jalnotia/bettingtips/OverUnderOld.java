/*
 * Shows the older tips list for the same category. onCreate loads a banner ad, shows a progress
 * dialog, configures the WebView and starts OverUnderOldLoader on a background thread with this
 * activity. onStart requests an interstitial that appears once it has loaded. The dialog and
 * WebView are public fields, so the loader that receives this instance can reach them. Back opens
 * MainActivity.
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

import app.tips.OverUnderOldBackKeyListener;
import app.tips.OverUnderOldLoader;

public class OverUnderOld extends LifecycleActivity {
    /**
     * Replaced with a new ad object on every onStart call.
     */
    public InterstitialAd mInterstitialAd;
    public ProgressDialog progressDialog;
    public WebView webView;

    @Override
    public void onBackPressed() {
        // The default back handling runs, this activity finishes, and MainActivity is started as a
        // new screen instead of returning to OverUnder.
        super.onBackPressed();
        finish();
        startActivity(new Intent(OverUnderOld.this, MainActivity.class));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_over_under_old);

        AdView adView0 = new AdView(this);
        adView0.setAdSize(AdSize.BANNER);
        adView0.setAdUnitId(getString(R.string.activity_over_under_old_banner));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest0 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest0);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading...");
        // Shown before setup continues, so the screen stays covered until the loader deals with
        // it. Touches outside it do not cancel it, and its key presses go to the shared listener.
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(OverUnderOldBackKeyListener.instance);

        webView = findViewById(R.id.webview);
        webView.setBackgroundColor(Color.parseColor("#282828"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With this client, links open inside the WebView rather than being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long press stops the WebView's default selection and context
                // behaviour.
                return true;
            }
        });
        webView.setLongClickable(false);

        // Started last, once the dialog and WebView it may use have been assigned. It runs off the
        // main thread.
        new Thread(new OverUnderOldLoader(OverUnderOld.this)).start();

    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the SDK is initialized again and a new interstitial is requested
        // each time the screen becomes visible.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.activity_over_under_old_interstitial));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad right after it loads, guarded by the loaded check.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

    }
}
