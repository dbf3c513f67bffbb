/*
 * Shows basketball tips in a WebView that a background loader fills in, along with a banner ad, an
 * interstitial ad and a button that opens the older tips screen. onCreate builds every view and
 * shows a blocking progress dialog before it starts BasketballLoader on a new thread with this
 * activity. The dialog, web view and date text are public fields, so the loader can use them.
 * onStart requests a new interstitial on each visit and shows it once it loads. Back leads to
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
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.base.LifecycleActivity;

import app.tips.BasketballKeyListener;
import app.tips.BasketballLoader;

public class Basketball extends LifecycleActivity {

    /**
     * Shown in onCreate before the loader thread starts. Touching outside it does not dismiss it.
     */
    public ProgressDialog loadingDialog;
    public WebView webView;

    /**
     * Replaced on every onStart. The listener reads this field when it fires, so it always checks
     * the newest ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Bound to the dateTxt view in onCreate. It is public, so any class holding this activity can
     * set its text.
     */
    public TextView dateText;


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball);
        dateText=findViewById(R.id.dateTxt);

        //initialize AdSettings
        AdView mBannerAd = new AdView(this);
        mBannerAd.setAdSize(AdSize.BANNER);
        mBannerAd.setAdUnitId(getString(R.string.activity_basketball_banner));
        // The request goes to the AdView declared in the layout, with no targeting or extras.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //prepare loadingDialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("loading...");
        loadingDialog.show();
        // Set after show(), so it takes effect while the dialog is already up. Key presses go to
        // the single shared BasketballKeyListener instance.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnKeyListener(BasketballKeyListener.instance);

        webView = findViewById(R.id.webview);
        //load background color
        webView.setBackgroundColor(Color.parseColor("#282828"));
        //prepare webView
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage is turned on together with JavaScript so that scripted pages that keep local
        // state can run.
        webView.getSettings().setDomStorageEnabled(true);

        // A plain WebViewClient keeps navigation inside this WebView instead of handing URLs to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());

        //disabled long click
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the WebView never starts its own
                // selection or context menu.
                return true;
            }
        });
        webView.setLongClickable(false);

        findViewById(R.id.BtnOld).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the older list on top. This activity stays in the back stack below it.
                Intent intent = new Intent(Basketball.this, BasketballOld.class);
                startActivity(intent);

            }
        });

        // Every field is assigned before the thread starts, so the loader sees them all. The
        // loader runs off the main thread, so any view changes it makes have to be posted to the
        // UI thread.
        new Thread(new BasketballLoader(this)).start();

    }


    @Override
    public void onStart() {
        super.onStart();
// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        // onStart runs each time the screen comes to the foreground, so each visit builds and
        // requests a new interstitial.
        AdRequest adReq = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.activity_basketball_interstitial));
        interstitialAd.loadAd(adReq);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The listener is attached after loadAd. show() runs only if the ad reports that
                // it is loaded when the callback fires.
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first. finish() then closes this screen, and MainActivity is
        // started in its place.
        super.onBackPressed();
        finish();
        startActivity(new Intent(Basketball.this, MainActivity.class));
    }
}
