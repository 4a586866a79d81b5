/*
 * Lists Android tip titles beside a shared icon and opens Android_Tips_html_Activity with the
 * tapped row's position, while showing a banner ad and sometimes a full-screen ad first. onCreate
 * starts the ad SDK, loads the banner and calls Interstitialad() to preload one interstitial into
 * mInterstitialAd. The load callbacks set or clear that field. The row click listener reads the
 * same field: on an odd row with an ad ready, it shows the ad and leaves opening the tip to the
 * ad's callbacks, which clear the field and start a new load. Every other tap opens the tip at
 * once.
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

public class Android_Tips_Activity extends AppCompatActivity {
    /**
     * Assigned in onCreate after setContentView; the click listener that drives all navigation to
     * tips is attached to it.
     */
    ListView list;
    /**
     * Banner view from the layout; it is given one request per onCreate.
     */
    AdView mAdView;
    /**
     * This is null until a load succeeds, after a failed load, and once a shown ad has been
     * dismissed or has failed to show. While it is null, every row opens with no ad.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Titles in display order, 35 entries. A row's position here is the number sent to the detail
     * screen, so reordering or inserting titles changes the number a given title sends.
     */
    String[] subtitle = {
            "Disable Default/ Native/System Apps",
            "Quickly dial a Contact",
            "Enable Developer Mode",
            "Keep your device safe",
            "Turn ON the Swipe Input",
            "Try Launchers/Android Themes",
            "Use Power Saving Modes",
            "Restrict background data services",
            "Use Android Device Manager",
            "Backup Android phone",
            "Make your deivce super secure",
            "Add Internet Speed Indicator",
            "Add Owner Information",
            "First Few things to Do",
            "Gesture Setting to Improve Performance",
            "Google Now Commands",
            "Manage Memory",
            "Optimizing Device Performance",
            "Other General App Tips",
            "Privacy & Security",
            "Reduce You Mobile Data Usage on Android",
            "Speed up Android",
            "Use of OTG",
            "Using Google Now",
            "Get Longer Battery on Your Smartphone",
            "Save Battery by Turning Off Power Draining Apps",
            "Turn Off Battery Draining Services",
            "Disable App Notifications",
            "Disable Automatic App Updates",
            "Add Multiple Google Accounts",
            "Set Mobile data limit",
            "Saving offline maps",
            "Changing Default Apps",
            "Use custom caller ringtones",
            "Turn Off Auto-Correction"};
    /**
     * One icon per title, paired by position and kept the same length as subtitle (35 entries
     * each), all pointing at the same drawable.
     */
    Integer[] imgid = {
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips,
            R.drawable.useful_tips};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before the findViewById calls below, which would otherwise
        // find no views.
        setContentView(R.layout.activity_android_tips);

        // The completion listener is empty, so nothing waits for initialization before the banner
        // and interstitial loads below are sent.
        MobileAds.initialize(Android_Tips_Activity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The load is asynchronous, so taps on odd rows that come before it finishes find
        // mInterstitialAd still null and open the tip directly.
        Interstitialad();

        ImageView back_arrow = findViewById(R.id.back_arrow);

        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow performs the same back action as the system button.
                onBackPressed();
            }
        });


        // Adapter receives both arrays together, so each row shows subtitle[i] with imgid[i].
        Adapter adapter = new Adapter(this, subtitle, imgid);
        list = findViewById(R.id.list_view_mobile_name);
        list.setAdapter(adapter);

        // The nested if has no braces. The first else belongs to the ad check and handles an odd
        // row with no ad ready. The last else belongs to the parity test and handles even rows.
        // For example, row 2 never reaches the ad code, and row 5 with nothing loaded opens tip 5
        // at the inner else.
        list.setOnItemClickListener((parent, view, i, id) -> {

            // Odd positions show the loaded interstitial before opening the tip
            if (i%2==1)
                if (mInterstitialAd != null) {
                    // The detail screen is started only from the ad's callbacks, so the tip
                    // appears after the ad is closed or fails to show. For example, tapping row 3
                    // shows the ad and row 4 opens at once.
                    mInterstitialAd.show(Android_Tips_Activity.this);
                    // The listener captures i, so the tip opened later, after the ad, is still the
                    // row that was tapped.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent num = new Intent(getApplicationContext(), Android_Tips_html_Activity.class);
                            // The position goes in as an int under the key "tips for android"; the
                            // detail screen has to read that same key.
                            num.putExtra("tips for android", i);
                            startActivity(num);
                            // Cleared before reloading, so the next odd tap cannot reach the ad
                            // that was just used.
                            mInterstitialAd = null;
                            // Each dismissal or failure to show starts exactly one new load.
                            Interstitialad();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // An ad that cannot be shown, for example an expired one, counts as closed:
                            // the tip opens and the spent ad is replaced.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {

                    // Odd row with no ad ready: the same intent as the callback path, sent
                    // immediately without touching the field.
                    Intent num = new Intent(getApplicationContext(), Android_Tips_html_Activity.class);
                    num.putExtra("tips for android", i);
                    startActivity(num);
                }
            else {
                Intent num = new Intent(getApplicationContext(), Android_Tips_html_Activity.class);
                num.putExtra("tips for android", i);
                startActivity(num);
            }
        });
    }
    /**
     * Requests one interstitial for the unit id in R.string.interstitial and returns at once; the
     * field changes later, in the load callbacks. It is called from onCreate and after each shown
     * ad is dismissed or fails to show.
     */
    private void Interstitialad() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                Android_Tips_Activity.this,
                getString(R.string.interstitial),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // No retry follows a failed load. The only other caller runs after an ad
                        // is shown, which needs a loaded ad, so after a failure this screen starts
                        // no further load until the activity is created again.
                        mInterstitialAd = null;
                    }
                });
    }
}
