/*
 * Lists phone brands as plain text rows and opens Secret_Codes_Detail_Activity with the tapped
 * position, showing a banner ad and sometimes a full-screen ad first. onCreate starts the ad SDK,
 * loads the banner and preloads one interstitial into mInterstitialAd through Interstitialad().
 * The item listener reads that field: on an odd row with an ad ready, it shows the ad and lets the
 * ad's callbacks open the codes, clear the field and load a replacement. All other taps open the
 * codes directly.
 */
package com.velradex.secretcodesbook.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.velradex.secretcodesbook.R;

public class Secret_Codes_Activity extends AppCompatActivity  {
    ListView listView;
    ImageView image_back;
    AdView mAdView;
    /**
     * Null before the first load succeeds, after a failed load, and after each shown ad is used;
     * ads are shown only while it is set.
     */
    InterstitialAd mInterstitialAd;
    /**
     * 26 brand names in display order; the index of each is the number sent under "keys" to the
     * detail screen.
     */
    String mobile_name[] = {"Samsung Codes",
            "HTC Codes",
            "Sony Codes",
            "Lenovo Codes",
            "Blackberry Codes",
            "Motorola Codes",
            "LG Codes",
            "OPPO Codes",
            "QMobile Codes",
            "China Mobile Codes",
            "Generic phone Codes",
            "Window Phone Codes",
            "Huawei Codes",
            "Infinix Codes",
            "Vivo Codes",
            "Acer Codes",
            "Xiaomi Codes",
            "Nokia Codes",
            "Tecno Codes",
            "ASUS Codes",
            "Honor Codes",
            "Iphone Codes",
            "RealMe Codes",
            "ZTE Codes",
            "One Plus Codes",
            "Plam Codes"};


@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before the findViewById calls so that they find the layout's views.
    setContentView(R.layout.activity_secret_codes);

    // The listener does nothing, so the loads below do not wait for initialization to finish.
    MobileAds.initialize(Secret_Codes_Activity.this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    });
    mAdView = findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
    // Asynchronous; until it completes, odd taps see a null field and open the codes without an
    // ad.
    Interstitialad();

    listView = findViewById(R.id.list_view_mobile_name);
    image_back = findViewById(R.id.back_arrow);
        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow performs the same back action as the system button.
                onBackPressed();
            }
        });
    // Each row is inflated from R.layout.layout_1, and its name is written into the TextView
    // R.id.txt_list_simple, so that view must exist in that layout.
    ArrayAdapter<String> adapter = new ArrayAdapter<>(Secret_Codes_Activity.this, R.layout.layout_1, R.id.txt_list_simple, mobile_name);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int pos, long id) {


            // Odd positions show the loaded interstitial before opening the codes
            if (pos%2==1)
                if (mInterstitialAd != null) {
                    // The detail screen opens only after the ad is dismissed or fails to show. For
                    // example, tapping row 1 shows the ad and row 0 opens immediately.
                    mInterstitialAd.show(Secret_Codes_Activity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            Intent num = new Intent(getApplicationContext(), Secret_Codes_Detail_Activity.class);
                            // The position goes in as an int under "keys"; the detail screen must
                            // read the same key.
                            num.putExtra("keys", pos);
                            startActivity(num);
                            // Cleared before reloading, so the next odd tap cannot reach the ad
                            // that was just used.
                            mInterstitialAd = null;
                            Interstitialad();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // An ad that cannot be shown, for example an expired one, counts as closed:
                            // the codes open and the spent ad is replaced.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {


                    // Odd row without a loaded ad: the same intent, sent immediately.
                    Intent num = new Intent(getApplicationContext(), Secret_Codes_Detail_Activity.class);
                    num.putExtra("keys", pos);
                    startActivity(num);

                }else {

                Intent num = new Intent(getApplicationContext(), Secret_Codes_Detail_Activity.class);
                num.putExtra("keys", pos);
                startActivity(num);

            }

        }

    });


    }
            /**
             * Requests one interstitial for the unit id in R.string.interstitial; the callbacks
             * store the result in mInterstitialAd later. It is called from onCreate and after each
             * shown ad.
             */
            private void Interstitialad() {
                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(
                        Secret_Codes_Activity.this,
                        getString(R.string.interstitial),
                        adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                mInterstitialAd = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // No retry follows. A new load is requested only after an ad is
                                // shown, so after a failure no more interstitials load until the
                                // activity is recreated.
                                mInterstitialAd = null;
                            }
                        });
            }

    }
