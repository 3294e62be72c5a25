package app.ads

import android.app.Activity
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus

@Suppress("UNCHECKED_CAST")
class ConsentFormCallbacks(private val activity: Activity): ConsentFormListener() {
    /**
     * Runs once the form built in ConsentUpdateListener has loaded, so AdsInitializer.consentForm is
     * already assigned.
     */
    override fun onConsentFormLoaded() {
        AdsInitializer.consentForm.show()
    }

    override fun onConsentFormError(errorDescription: String) {

    }

    override fun onConsentFormOpened() {

    }

    /**
     * Stores the choice and, unless the user prefers the ad-free option, starts ads the way
     * ConsentUpdateListener does for a stored choice.
     */
    override fun onConsentFormClosed(
        consentStatus: ConsentStatus,
        userPrefersAdFree: Boolean?
    ) {
        ConsentInformation.getInstance(activity).setConsentStatus(consentStatus)
        if (userPrefersAdFree != true) ConsentUpdateListener(activity).onConsentInfoUpdated(consentStatus)
    }
}
