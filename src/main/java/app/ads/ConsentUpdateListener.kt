/*
 * Decides what happens once consent information has updated. Outside the EEA or an unknown
 * location, ads start at once. Inside it, a stored PERSONALIZED or NON_PERSONALIZED choice also
 * starts ads, and a non-personalized choice also hands InterstitialAdManager its request. Any
 * other status builds a consent form into AdsInitializer.consentForm. ConsentFormCallbacks then
 * stores the user's choice and calls onConsentInfoUpdated again with it, so a second pass ends in
 * the stored-choice branch.
 */
package app.ads

import android.app.Activity
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import android.os.Bundle
import java.net.MalformedURLException
import java.net.URL

@Suppress("UNCHECKED_CAST")
class ConsentUpdateListener(val activity: Activity): ConsentInfoUpdateListener {
    override fun onConsentInfoUpdated(consentStatus: ConsentStatus?) {
        val consentInformation = ConsentInformation.getInstance(activity)
        if (consentInformation.isRequestLocationInEeaOrUnknown) {
            // Statuses other than the two stored choices, such as UNKNOWN or null, lead to the
            // form.
            if (consentStatus != ConsentStatus.PERSONALIZED && consentStatus != ConsentStatus.NON_PERSONALIZED) {
                var privacyUrl: URL? = null
                try {
                    // If the URL cannot be parsed, privacyUrl stays null and is still passed to
                    // the builder.
                    privacyUrl = URL("https://privacy.example/healing-frequencies-privacy-policy/")
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
                // This must be assigned before load(), because
                // ConsentFormCallbacks.onConsentFormLoaded reads this lateinit field and would
                // throw if it were unset.
                AdsInitializer.consentForm = ConsentForm.Builder(activity, privacyUrl)
                    .withListener(ConsentFormCallbacks(activity))
                    .withPersonalizedAdsOption()
                    .withNonPersonalizedAdsOption()
                    .withAdFreeOption()
                    .build()
                AdsInitializer.consentForm.load()
                AdsInitializer.consentForm.show()
            } else {
                val extras = Bundle()
                // The AdMob adapter reads npa=1 as a request for non-personalized ads.
                extras.putString("npa", "1")
                val nonPersonalizedRequest = AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
                if (consentStatus == ConsentStatus.PERSONALIZED) {
                    AdsInitializer.initializeAds(activity)
                } else {
                    // Interstitials are then loaded with this request.
                    InterstitialAdManager.adRequest = nonPersonalizedRequest
                    AdsInitializer.initializeAds(activity)
                }
            }
        } else {
            // No consent step runs outside the EEA.
            AdsInitializer.initializeAds(activity)
        }
    }

    override fun onFailedToUpdateConsentInfo(errorDescription: String) {

    }

}
