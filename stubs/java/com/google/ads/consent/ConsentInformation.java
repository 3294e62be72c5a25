// Stand-in for Google's Consent SDK ConsentInformation (not served by any registry): answers from locally set state; contacts no server.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    /** Status reported by requestConsentInfoUpdate; tests may set it. */
    public static ConsentStatus status = ConsentStatus.UNKNOWN;
    /** Whether the user counts as in the EEA (or unknown); tests may set it. */
    public static boolean inEeaOrUnknown = false;

    private static ConsentInformation instance;

    public static void reset() {
        status = ConsentStatus.UNKNOWN;
        inEeaOrUnknown = false;
    }

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /** No server here: answers at once, on the calling thread, with the stored status. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        if (listener != null) {
            listener.onConsentInfoUpdated(status);
        }
    }

    /** Stores the user's choice; later updates report it. */
    public void setConsentStatus(ConsentStatus consentStatus) {
        status = consentStatus;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return inEeaOrUnknown;
    }
}
