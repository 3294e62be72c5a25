// Stand-in for Google's Consent SDK ConsentStatus (not served by any registry): the three consent states.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
