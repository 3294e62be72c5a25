// Stand-in for Google's Consent SDK ConsentFormListener (not served by any registry): no-op callbacks the app overrides.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public ConsentFormListener() {
    }

    public void onConsentFormLoaded() {
    }

    public void onConsentFormError(String reason) {
    }

    public void onConsentFormOpened() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }
}
