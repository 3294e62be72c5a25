// Stand-in for Google Mobile Ads' AdListener (not served by any registry): empty callbacks the app overrides.
package com.google.android.gms.ads;

/** Minified names kept as the app calls them: M = onAdLoaded, B = onAdClosed. */
public abstract class AdListener {
    public AdListener() {
    }

    /** The ad has loaded. */
    public void M() {
    }

    /** The ad was closed. */
    public void B() {
    }
}
