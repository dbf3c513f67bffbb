/*
 * Shows the older basketball tips in a WebView that BasketballOldLoader fills in from a background
 * thread, with a banner ad and an interstitial ad. onCreate sets up the ad, shows a progress
 * dialog the user cannot dismiss by touching outside it, configures the web view, and only then
 * starts the loader with this activity. The dialog and web view are public, so the loader can
 * reach them. onStart requests a new interstitial on every visit, and back leads to MainActivity.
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

import app.tips.BasketballOldKeyListener;
import app.tips.BasketballOldLoader;

public class BasketballOld extends LifecycleActivity {

    /**
     * Raised before the loader starts. Its key events go to the shared BasketballOldKeyListener
     * instance.
     */
    public ProgressDialog loadingDialog;
    public WebView webView;

    /**
     * A new instance is made on each onStart. The callback reads the field, not a captured copy.
     */
    public InterstitialAd interstitialAd;


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_old);

        //initialize AdSettings
        AdView mBannerAd = new AdView(this);
        mBannerAd.setAdSize(AdSize.BANNER);
        mBannerAd.setAdUnitId(getString(R.string.activity_basketball_old_banner));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a default request into the AdView from the activity_basketball_old layout.
        mAdView.loadAd(adRequest);

        //prepare loadingDialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("loading...");
        loadingDialog.show();
        // Called after show(), so it applies to the dialog that is already visible.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnKeyListener(BasketballOldKeyListener.instance);
        webView = findViewById(R.id.webview);
        //load background color
        webView.setBackgroundColor(Color.parseColor("#282828"));
        //prepare webView
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage is enabled next to JavaScript so that pages which keep local state can work.
        webView.getSettings().setDomStorageEnabled(true);

        // Without a client set, link navigation would be handed to an outside app. This plain
        // client keeps it in the WebView.
        webView.setWebViewClient(new WebViewClient());

        //disabled long click
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Consuming the long press stops the WebView's default text selection and context
                // menu.
                return true;
            }
        });
        webView.setLongClickable(false);

        // Started last, after the dialog and web view fields are set. The loader runs on its own
        // thread, so UI updates from it need the main thread.
        new Thread(new BasketballOldLoader(this)).start();

    }

    @Override
    public void onStart() {
        super.onStart();
// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        // Runs on every start, not only the first, so each return to this screen makes another
        // interstitial request.
        AdRequest adReq = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.activity_basketball_old_interstitial));
        interstitialAd.loadAd(adReq);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Guarded by isLoaded. The listener is attached after loadAd is called.
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the activity finishes and starts MainActivity, so back
        // from here leads to the main list.
        super.onBackPressed();
        finish();
        startActivity(new Intent(BasketballOld.this, MainActivity.class));
    }
}
