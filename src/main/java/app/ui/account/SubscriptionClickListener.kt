package app.ui.account

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.ads.InterstitialAdManager
import com.prisatra.healingfrequencies.R

/**
 * Click listener that opens the Google Play Store page for managing
 * the user’s subscriptions directly.
 *
 * If [AccountFragment.loaded] is set, the listener deep-links to the
 * management page of the billing helper's SKU.
 * Otherwise, it opens the general Play Store subscriptions page.
 *
 * A toast message is shown if no app can open the link.
 *
 * @constructor
 * @param context The [Context]; not used.
 * @param fragment The [AccountFragment] the subscription manager is opened from.
 */
class SubscriptionClickListener(
    context: Context,
    private val fragment: AccountFragment
) : View.OnClickListener {

    /**
     * Called when the user taps the “Manage Subscription” button.
     * Opens the appropriate Play Store URL for viewing and managing the subscription.
     *
     * @param v The clicked [View].
     */
    override fun onClick(v: View) {
        val billing = fragment.billingClass
        val activity: Activity = fragment.requireActivity()
        // With loaded set, pendingSku fills the sku parameter, so a pendingSku of "abc" yields
        // sku=abc. Otherwise the general subscriptions page opens.
        val url = if (fragment.loaded) String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=com.example.healingfrequencies", billing.pendingSku)
        else "https://play.google.com/store/account/subscriptions"
        try {
            // If no app can handle ACTION_VIEW, startActivity throws ActivityNotFoundException,
            // which is caught below and shown as a short toast.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity.applicationContext, activity.applicationContext.getString(R.string.error_browser), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
        // The event is tracked whether or not the page opened.
        InterstitialAdManager.showIfDue(fragment.activity)
    }
}
