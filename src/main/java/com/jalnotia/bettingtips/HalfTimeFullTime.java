/*
 * Shows half-time/full-time tips in a WebView filled by HalfTimeFullTimeLoader, with a banner ad,
 * an interstitial ad, a date line and a button to the older list. onCreate configures every view
 * and shows a progress dialog that blocks outside touches, then starts the loader on a new thread
 * with this activity. The dialog, web view and date text are public fields, so the loader can
 * reach them. onStart creates and requests a new interstitial on each visit and shows it once it
 * loads. Back goes to MainActivity.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.base.LifecycleActivity;

import app.tips.HalfTimeFullTimeKeyListener;
import app.tips.HalfTimeFullTimeLoader;

public class HalfTimeFullTime extends LifecycleActivity {

    /**
     * Shown before the loader thread starts. Key presses are routed to the shared
     * HalfTimeFullTimeKeyListener instance.
     */
    public ProgressDialog loadingDialog;
    public WebView webView;

    /**
     * Rebuilt on every onStart. The callback reads the field, so it always sees the newest ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Found in the layout by dateTxt. It is public so any class holding this activity can fill it.
     */
    public TextView dateText;


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_half_time_full_time);
        dateText=findViewById(R.id.dateTxt);

        //initialize AdSettings
        AdView mBannerAd = new AdView(this);
        mBannerAd.setAdSize(AdSize.BANNER);
        mBannerAd.setAdUnitId(getString(R.string.activity_half_time_full_time_banner));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a default banner for the AdView placed in activity_half_time_full_time.
        mAdView.loadAd(adRequest);

        //prepare loadingDialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("loading...");
        loadingDialog.show();
        // Called after show(), so it applies to the dialog already visible. Touches outside no
        // longer dismiss it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnKeyListener(HalfTimeFullTimeKeyListener.instance);
        webView = findViewById(R.id.webview);
        //load background color
        webView.setBackgroundColor(Color.parseColor("#282828"));
        //prepare webView
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage is switched on together with JavaScript so that scripted pages can keep
        // local state.
        webView.getSettings().setDomStorageEnabled(true);

        // A plain WebViewClient keeps navigation in this view instead of opening an outside
        // browser.
        webView.setWebViewClient(new WebViewClient());

        //disabled long click
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the WebView's selection and context
                // menu never start.
                return true;
            }
        });
        webView.setLongClickable(false);

        findViewById(R.id.BtnOld).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the older HT/FT screen above this one, which stays in the back stack.
                Intent intent = new Intent(HalfTimeFullTime.this, HalfTimeFullTimeOld.class);
                startActivity(intent);

            }
        });

        // All fields are set before the thread starts, so the loader can see them. It runs off the
        // main thread, so any changes to views must be posted to the UI thread.
        new Thread(new HalfTimeFullTimeLoader(this)).start();

    }

    @Override
    public void onStart() {
        super.onStart();
// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        // onStart fires on every return to the foreground, so a new interstitial is built and
        // requested each time.
        AdRequest adReq = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.activity_half_time_full_time_interstitial));
        interstitialAd.loadAd(adReq);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The listener is attached after loadAd. isLoaded gates show() when the callback
                // fires.
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, this screen finishes and MainActivity is started, so
        // back lands on the main list.
        super.onBackPressed();
        finish();
        startActivity(new Intent(HalfTimeFullTime.this, MainActivity.class));
    }
}
