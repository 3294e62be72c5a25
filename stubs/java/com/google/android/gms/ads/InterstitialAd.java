// Stand-in for Google Mobile Ads' InterstitialAd (not served by any registry): records what the app asks; shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** How many times an ad was "shown" in this process. */
    public static int shown;
    /** Unit id of the last ad "shown". */
    public static String lastShownUnitId;
    /** Last request passed to loadAd. */
    public static AdRequest lastRequest;

    public static void reset() {
        shown = 0;
        lastShownUnitId = null;
        lastRequest = null;
    }

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        // No ad is fetched, so the context is not needed.
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: with no network, the ad counts as loaded at once. */
    public void loadAd(AdRequest request) {
        lastRequest = request;
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** Sets the listener; reports "loaded" right away if an ad is already loaded. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
        if (listener != null && loaded) {
            listener.onAdLoaded();
        }
    }

    /** "Shows" the loaded ad: records it, then reports it closed. Does nothing if none is loaded. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        shown++;
        lastShownUnitId = adUnitId;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
