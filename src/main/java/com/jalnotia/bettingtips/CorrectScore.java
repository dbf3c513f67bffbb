/*
 * Shows correct-score tips in a WebView that CorrectScoreLoader fills in from a background thread,
 * with a banner ad, an interstitial ad, a date line and a button to CorrectScoreOld. onCreate does
 * all view setup and shows a blocking progress dialog before it starts the loader with this
 * activity. The dialog, web view and date text are public fields, so the loader can reach them.
 * onStart builds and requests a new interstitial on every visit and shows it once it loads. Back
 * leaves for MainActivity.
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

import app.tips.CorrectScoreKeyListener;
import app.tips.CorrectScoreLoader;

public class CorrectScore extends LifecycleActivity {

    /**
     * Shown before the loader starts, so the user sees it while content is fetched. A tap outside
     * the dialog does nothing.
     */
    public ProgressDialog loadingDialog;
    public WebView webView;

    /**
     * Reassigned in each onStart. The load callback reads this field, so it always checks the
     * newest instance.
     */
    public InterstitialAd interstitialAd;
    /**
     * Taken from the layout's dateTxt view. It is public so any class holding this activity can
     * write to it.
     */
    public TextView dateText;


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct_score);

        dateText=findViewById(R.id.dateTxt);

        //initialize AdSettings
        AdView mBannerAd = new AdView(this);
        mBannerAd.setAdSize(AdSize.BANNER);
        mBannerAd.setAdUnitId(getString(R.string.activity_correct_score_banner));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a default banner for the AdView defined in activity_correct_score.
        mAdView.loadAd(adRequest);

        //prepare loadingDialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("loading...");
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
        // Key presses while the dialog is up go to the single CorrectScoreKeyListener instance,
        // which is shared.
        loadingDialog.setOnKeyListener(CorrectScoreKeyListener.instance);

        webView = findViewById(R.id.webview);
        //load background color
        webView.setBackgroundColor(Color.parseColor("#282828"));
        //prepare webView
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage is on together with JavaScript so that scripted pages can keep local state.
        webView.getSettings().setDomStorageEnabled(true);

        // A plain WebViewClient keeps page navigation inside this view instead of launching a
        // browser.
        webView.setWebViewClient(new WebViewClient());

        //disabled long click
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true marks the long press as handled, so no selection or context menu
                // appears.
                return true;
            }
        });
        webView.setLongClickable(false);

        findViewById(R.id.BtnOld).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pushes the older correct-score screen. This one remains below it.
                Intent intent = new Intent(CorrectScore.this, CorrectScoreOld.class);
                startActivity(intent);

            }
        });

        // Runs once every field is set, so the loader never meets an unassigned view. Because it
        // runs off the UI thread, any view updates it makes must go through the main thread.
        new Thread(new CorrectScoreLoader(this)).start();

    }

    @Override
    public void onStart() {
        super.onStart();
// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        // Because onStart runs on each return to the foreground, every visit creates and requests
        // a new interstitial.
        AdRequest adReq = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.activity_correct_score_interstitial));
        interstitialAd.loadAd(adReq);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The listener is set after loadAd. The isLoaded check gates show() when the
                // callback fires.
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs, then finish() closes this screen, and MainActivity is
        // started so back leads to the main list.
        super.onBackPressed();
        finish();
        startActivity(new Intent(CorrectScore.this, MainActivity.class));
    }
}
