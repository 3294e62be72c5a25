/*
 * Holds the shared consent form and starts the Mobile Ads SDK for an activity. Its listener
 * ignores the initialization result, so callers never wait on or observe it.
 */
package app.ads

import android.app.Activity
import com.google.ads.consent.ConsentForm
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object AdsInitializer {
    lateinit var consentForm: ConsentForm

    fun initializeAds(activity: Activity) {
        MobileAds.initialize(activity, InitializationListener())
    }

    class InitializationListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(initializationStatus: InitializationStatus?) {}
    }
}
