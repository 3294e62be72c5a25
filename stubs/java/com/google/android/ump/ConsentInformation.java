// Stand-in for Google's User Messaging Platform ConsentInformation (not served by any registry): answers from locally set state; contacts no server.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    /** Status returned by getConsentStatus(); tests may set it. */
    public static int status = ConsentStatus.NOT_REQUIRED;

    public static void reset() {
        status = ConsentStatus.NOT_REQUIRED;
    }

    ConsentInformation() {
    }

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /** No server here: reports success at once, on the calling thread. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (onSuccess != null) {
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }

    public int getConsentStatus() {
        return status;
    }
}
