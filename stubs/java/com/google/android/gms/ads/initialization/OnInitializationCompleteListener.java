// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not served by any registry): the callback the app implements.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
