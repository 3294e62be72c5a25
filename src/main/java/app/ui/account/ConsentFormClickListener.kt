package app.ui.account

import android.content.Context
import android.view.View
import app.ads.AdsInitializer
import app.ads.ConsentFormCallbacks
import app.ads.InterstitialAdManager
import com.google.ads.consent.ConsentForm
import java.net.MalformedURLException
import java.net.URL

/**
 * Click listener that opens the AdMob user consent form.
 *
 * When triggered, this listener builds and loads a consent form,
 * manages the consent form’s load state (loading, loaded, or not yet loaded)
 * and then tracks the event.
 *
 * @constructor
 * @param context The [Context]; not used.
 * @param fragment The [AccountFragment] from which the consent form originates.
 */
class ConsentFormClickListener(
    context: Context,
    private val fragment: AccountFragment
) : View.OnClickListener {

    /**
     * Called when the user taps the consent button.
     *
     * Builds and loads the consent form, then tracks the event
     * tied to the Account screen.
     *
     * @param v The clicked [View].
     */
    override fun onClick(v: View) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives.
        val activity = fragment.requireActivity()
        // A malformed URL is logged, and the builder then receives null instead of the click
        // failing.
        val url = try {
            URL("https://developer.example/healing-frequencies-privacy-policy/")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            null
        }
        val builder = ConsentForm.Builder(activity, url)
        builder.listener = ConsentFormCallbacks(activity)
        builder.nonPersonalizedAdsOption = true
        builder.personalizedAdsOption = true
        builder.adFreeOption = true

        // The new form replaces whatever form AdsInitializer held, so only the latest tap's form
        // stays reachable there.
        AdsInitializer.consentForm = builder.build()
        when (AdsInitializer.consentForm!!.loadState) {
            // A load already in flight is reported as an error through the form's listener instead
            // of starting a second load.
            ConsentForm.LoadState.LOADING -> {
                AdsInitializer.consentForm!!.listener.onConsentFormError(
                    "Cannot simultaneously load multiple consent forms."
                )
            }
            ConsentForm.LoadState.LOADED -> {
                AdsInitializer.consentForm!!.listener.onConsentFormLoaded()
            }
            else -> {
                // The state is set before loadUrl, so the form reads LOADING while its page loads.
                AdsInitializer.consentForm!!.loadState = ConsentForm.LoadState.LOADING
                // The form page is loaded from the app's assets, not from the URL given to the
                // builder.
                AdsInitializer.consentForm!!.webView!!.loadUrl("file:///android_asset/consentform.html")
            }
        }
        AdsInitializer.consentForm!!.show()
        InterstitialAdManager.showIfDue(fragment.activity)
    }
}
