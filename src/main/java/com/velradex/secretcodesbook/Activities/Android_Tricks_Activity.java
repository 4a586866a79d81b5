/*
 * Lists Android trick titles beside a shared icon and opens Android_Tricks_html_Activity with the
 * tapped row's position, with a banner ad and an occasional full-screen ad. onCreate wires the
 * back arrow, starts the ad SDK, loads the banner and preloads one interstitial into
 * mInterstitialAd through Interstitialad(). On an odd row with an ad ready, the click listener
 * shows the ad and lets its callbacks open the trick, clear the field and load a replacement.
 * Every other tap opens the trick directly.
 */
package com.velradex.secretcodesbook.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.velradex.secretcodesbook.Adapters.Adapter;
import com.velradex.secretcodesbook.R;

public class Android_Tricks_Activity extends AppCompatActivity {
    ListView list;
    AdView mAdView;
    /**
     * Null until the first load succeeds, after a failed load, and after each shown ad is used;
     * the click listener shows an ad only while this is non-null.
     */
    InterstitialAd mInterstitialAd;
    /**
     * 17 titles in display order; the index of each is the number sent to the detail screen under
     * "trick for android".
     */
    String[] subtitle = {
            "Configure Your Lock Screen",
            "Disable/Uninstall Bloatware",
            "Find Your Phone",
            "Chat Bubbles",
            "Choose Do Not Disturb Settings",
            "Digital Wellbeing",
            "Make Sure Your Photos Back Up Automatically",
            "\u201cOK Google\u201d Voice Match",
            "Try a Different Home Screen",
            "Google Assistant",
            "Manage Apps on the Web Play Store",
            "Notification History",
            "Swipe Input on the Keyboard (most devices)",
            "Use Power-Saving Modes",
            "System Dark Theme",
            "Manage Default Apps",
            "Rotation Lock Button"
    };
    /**
     * 17 icons, one per title and paired by position, all using the same drawable.
     */
    Integer[] imgid = {

            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks,
            R.drawable.mobile_tricks
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, or the lookups below find no views.
        setContentView(R.layout.activity_android_tricks);

        ImageView back_arrow = findViewById(R.id.back_arrow);

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow performs the same back action as the system button.
                onBackPressed();
            }
        });


        // Nothing waits on this empty listener; the loads below are sent straight away.
        MobileAds.initialize(Android_Tricks_Activity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Asynchronous preload; odd taps before it completes find the field null and open the
        // trick without an ad.
        Interstitialad();

        Adapter adapter = new Adapter(this, subtitle, imgid);
        list = findViewById(R.id.list_view_mobile_name);
        list.setAdapter(adapter);

        // The first else pairs with the null check (odd row, no ad), and the last else pairs with
        // the parity test (even rows). Row 4 skips the ad code entirely; row 3 with nothing loaded
        // opens trick 3 at once.
        list.setOnItemClickListener((parent, view, i, id) -> {

            // Odd positions show the loaded interstitial before opening the trick
            if (i%2==1)
                if (mInterstitialAd != null) {
                    // Opening the trick is deferred to the ad's callbacks, so it appears once the
                    // ad is closed or fails to show. Positions 1, 3, 5 and so on take this path.
                    mInterstitialAd.show(Android_Tricks_Activity.this);
                    // The listener captures i, so the trick opened after the ad is the row that
                    // was tapped.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent num = new Intent(getApplicationContext(), Android_Tricks_html_Activity.class);
                            // Sent as an int under "trick for android"; the detail screen must
                            // read the same key.
                            num.putExtra("trick for android", i);
                            startActivity(num);
                            // Cleared before the reload, so a second odd tap cannot show the ad
                            // that was just used.
                            mInterstitialAd = null;
                            Interstitialad();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // An ad that cannot be shown, for example an expired one, counts as closed:
                            // the trick opens and the spent ad is replaced.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {

                    // Odd row with no ad loaded: the same intent as the callback path, sent
                    // immediately.
                    Intent num = new Intent(getApplicationContext(), Android_Tricks_html_Activity.class);
                    num.putExtra("trick for android", i);
                    startActivity(num);
                }
            else {
                Intent num = new Intent(getApplicationContext(), Android_Tricks_html_Activity.class);
                num.putExtra("trick for android", i);
                startActivity(num);
            }
        });
    }
    /**
     * Starts one asynchronous load for the unit id in R.string.interstitial. The result lands in
     * mInterstitialAd through the callbacks, not through a return value.
     */
    private void Interstitialad() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                Android_Tricks_Activity.this,
                getString(R.string.interstitial),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Nothing here retries, and a new load starts only after an ad has been
                        // shown, so one failure leaves this screen without interstitials until it
                        // is created again.
                        mInterstitialAd = null;
                    }
                });
    }
}
