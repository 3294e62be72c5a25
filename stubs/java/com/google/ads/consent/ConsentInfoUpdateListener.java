// Stand-in for Google's Consent SDK ConsentInfoUpdateListener (not served by any registry): the callback the app implements.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
