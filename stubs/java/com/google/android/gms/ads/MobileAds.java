// Stand-in for Google Mobile Ads' MobileAds (not served by any registry): records that initialization was asked; contacts nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** How many times initialize(...) was called in this process. */
    public static int initializeCount;

    private MobileAds() {
    }

    public static void reset() {
        initializeCount = 0;
    }

    /** Records the call and reports completion at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializeCount++;
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
