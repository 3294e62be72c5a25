// Stand-in for Google Mobile Ads' AdListener (not served by any registry): empty callbacks the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public AdListener() {
    }

    /** The ad has loaded. */
    public void onAdLoaded() {
    }

    /** The ad was closed. */
    public void onAdClosed() {
    }
}
