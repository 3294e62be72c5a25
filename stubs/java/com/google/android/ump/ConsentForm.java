// Stand-in for Google's User Messaging Platform ConsentForm (not served by any registry): records showings; displays nothing.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    /** How many times a form was shown in this process. */
    public static int shown;

    public static void reset() {
        shown = 0;
    }

    ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    /** Records the showing and reports the form dismissed without error. */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        shown++;
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }
}
