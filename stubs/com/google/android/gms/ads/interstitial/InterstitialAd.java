// Stand-in for the ad service (not rebuilt here): only what the list screens call.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Every load succeeds later on the main thread; show() stands for an ad that the user closes, or
 * fails to show once the ad is over an hour old.
 */
public class InterstitialAd {
    private final long loadedAt = SystemClock.elapsedRealtime();
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        boolean expired = SystemClock.elapsedRealtime() - loadedAt > 60 * 60 * 1000L;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null && expired) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            } else if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
