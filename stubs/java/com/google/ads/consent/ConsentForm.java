// Stand-in for Google's Consent SDK ConsentForm (not served by any registry): tracks load state and records showings; loads nothing from the network.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.net.URL;

public class ConsentForm {
    /** How many times a loaded form was shown in this process. */
    public static int shown;

    public static void reset() {
        shown = 0;
    }

    public enum LoadState {
        NOT_READY,
        LOADING,
        LOADED
    }

    private final Context context;
    private final ConsentFormListener listener;
    private LoadState loadState = LoadState.NOT_READY;
    private WebView webView;

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    /** No network here: like a real form, it finishes loading later, on the main looper. */
    public void load() {
        // The library loads the form into a WebView and can fail with onConsentFormError; this
        // stub always reaches LOADED, posting onConsentFormLoaded to the main looper.
        loadState = LoadState.LOADING;
        new Handler(Looper.getMainLooper()).post(() -> {
            loadState = LoadState.LOADED;
            if (listener != null) {
                listener.onConsentFormLoaded();
            }
        });
    }

    /** Shows the form if it is loaded, else does nothing. */
    public void show() {
        // The library reports onConsentFormError when show is called before the form has loaded;
        // this stub returns silently.
        if (loadState != LoadState.LOADED) {
            return;
        }
        // No dialog appears and this stub does not call onConsentFormClosed, unlike the library,
        // which displays the form and reports the choice on close.
        shown++;
        if (listener != null) {
            listener.onConsentFormOpened();
        }
    }

    public LoadState getLoadState() {
        return loadState;
    }

    public void setLoadState(LoadState loadState) {
        this.loadState = loadState;
    }

    public ConsentFormListener getListener() {
        return listener;
    }

    /** Created on first use with the builder's context. */
    public WebView getWebView() {
        if (webView == null) {
            webView = new WebView(context);
        }
        return webView;
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalizedAdsOption;
        private boolean nonPersonalizedAdsOption;
        private boolean adFreeOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalizedAdsOption = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalizedAdsOption = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFreeOption = true;
            return this;
        }

        public ConsentFormListener getListener() {
            return listener;
        }

        public void setListener(ConsentFormListener listener) {
            this.listener = listener;
        }

        public boolean getPersonalizedAdsOption() {
            return personalizedAdsOption;
        }

        public void setPersonalizedAdsOption(boolean value) {
            personalizedAdsOption = value;
        }

        public boolean getNonPersonalizedAdsOption() {
            return nonPersonalizedAdsOption;
        }

        public void setNonPersonalizedAdsOption(boolean value) {
            nonPersonalizedAdsOption = value;
        }

        public boolean getAdFreeOption() {
            return adFreeOption;
        }

        public void setAdFreeOption(boolean value) {
            adFreeOption = value;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
