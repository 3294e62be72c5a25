package app.ads

import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentStatus

@Suppress("UNCHECKED_CAST")
class ConsentFormCallbacks: ConsentFormListener() {
    /**
     * Runs once the form built in ConsentUpdateListener has loaded, so AdsInitializer.form is
     * already assigned.
     */
    override fun onConsentFormLoaded() {
        AdsInitializer.consentForm.a()
    }

    override fun onConsentFormError(errorDescription: String) {

    }

    override fun onConsentFormOpened() {

    }

    override fun onConsentFormClosed(
        consentStatus: ConsentStatus,
        userPrefersAdFree: Boolean?
    ) {
        userPrefersAdFree!!

    }
}
