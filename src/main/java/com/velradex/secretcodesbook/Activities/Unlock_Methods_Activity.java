/*
 * Lists phone unlock method titles beside a shared icon and opens Unlock_Methods_html_Activity
 * with the tapped row's position, with a banner ad and an occasional full-screen ad. onCreate
 * starts the ad SDK, loads the banner and preloads one interstitial into mInterstitialAd through
 * Interstitialad(). Unlike the odd-row rule used elsewhere, the click listener here shows an ready
 * ad on even rows, and the ad's callbacks then open the method, clear the field and request a
 * replacement. Taps without an ad, and odd rows, open directly.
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

public class Unlock_Methods_Activity extends AppCompatActivity {
    ListView list;
    AdView mAdView;
    /**
     * Null until a load completes, after a failure, and after each dismissal or failure to show.
     * Rows then open with no ad.
     */
    InterstitialAd mInterstitialAd;
    /**
     * 18 titles in display order; the index of each is the number sent under "unlock methods".
     */
    String[] subtitle = {

            "7 Best Mobile Phone Unlocking Software",
            "Android Multi-Tool",
            "Android SIM Unlock",
            "Crash the Lock Screen UI",
            "Device SIM Unlock Phone",
            "Best Software to Unlock Android Pattern",
            "DroidKit-Android Phone Toolkit",
            "Perform a Factory Reset",
            "GalaxSim Unlock",
            "iMyFone LockWiper",
            "Multi Unlock Software",
            "Samsung SIM Unlock",
            "SIM Unlock for HTC Phones",
            "Unlock T Mobile",
            "Unlock your phone- INSTANT by SD webs",
            "Use Button Commands To Reset Your Phone",
            "Use ADB to Delete the Password File",
            "Use the 'Forgot Pattern' Feature"
    };
    /**
     * 18 icons, one per title and paired by position, all the same drawable.
     */
    Integer[] imgid = {
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
            R.drawable.unlock_methods,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede findViewById, or the lookups below find no views.
        setContentView(R.layout.activity_unlock_methods);

        // An empty listener; the banner and interstitial requests below go out without waiting for
        // initialization.
        MobileAds.initialize(Unlock_Methods_Activity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Asynchronous preload; an even tap before it completes opens the method without an ad.
        Interstitialad();

        ImageView back_arrow = findViewById(R.id.back_arrow);

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow performs the same back action as the system button.
                onBackPressed();
            }
        });

        // Adapter receives both arrays together, so each row pairs subtitle[i] with imgid[i].
        Adapter adapter = new Adapter(this, subtitle, imgid);
        list = findViewById(R.id.list_view_mobile_name);
        list.setAdapter(adapter);

        // The first else belongs to the null check (even row, no ad ready) and the last else to
        // the parity test (odd rows). For example, row 0 tapped before any ad loads opens method 0
        // at the inner else.
        list.setOnItemClickListener((parent, view, i, id) -> {


            // Even positions show the loaded interstitial before opening the method
            if (i%2==0)
                if (mInterstitialAd != null) {
                    // With the even test, position 0 qualifies, so the very first row shows the ad
                    // when one is ready. Positions 0, 2, 4 wait for dismissal or a failure to
                    // show; 1, 3, 5 open at once.
                    mInterstitialAd.show(Unlock_Methods_Activity.this);
                    // The listener captures i, so the method opened after the ad is the row that
                    // was tapped.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent num = new Intent(getApplicationContext(), Unlock_Methods_html_Activity.class);
                            // Sent as an int under "unlock methods"; the detail screen must read
                            // the same key.
                            num.putExtra("unlock methods", i);
                            startActivity(num);
                            // Cleared before the reload, so the next even tap cannot show the ad
                            // that was just used.
                            mInterstitialAd = null;
                            Interstitialad();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // An ad that cannot be shown, for example an expired one, counts as closed:
                            // the method opens and the spent ad is replaced.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {

                    // Even row with no ad ready: the same intent as the callback path, sent
                    // immediately.
                    Intent num = new Intent(getApplicationContext(), Unlock_Methods_html_Activity.class);
                    num.putExtra("unlock methods", i);
                    startActivity(num);
                }
            else {
                // Odd rows never reach the ad code.
                Intent num = new Intent(getApplicationContext(), Unlock_Methods_html_Activity.class);
                num.putExtra("unlock methods", i);
                startActivity(num);
            }
        });
    }
    /**
     * Starts one asynchronous load for the unit id in R.string.interstitial. It is called from
     * onCreate and after each shown ad, and it stores the result through the callbacks.
     */
    private void Interstitialad() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                Unlock_Methods_Activity.this,
                getString(R.string.interstitial),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // No retry follows a failure. The next load starts only after an ad is
                        // shown, so this screen stays without interstitials until it is created
                        // again.
                        mInterstitialAd = null;
                    }
                });
    }
}
