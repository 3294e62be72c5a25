package app.ui.main

import androidx.lifecycle.Observer
import app.ads.InterstitialAdManager
import app.model.AppDetails
import app.sharedviewmodel.AppDetailsLoader
import app.util.SharedCache
import com.prisatra.healingfrequencies.activities.MainActivity

/**
 * Hands the stored app details (interstitial unit id and clicks between interstitials) to the
 * ads code, and loads an interstitial with them.
 */
class GetAppDetailsCoroutine(private val activity: MainActivity) {
    suspend fun invoke() {
        AppDetailsLoader(activity.mainSharedViewModel)().observe(activity, Observer<AppDetails?> { details ->
            if (details != null) {
                SharedCache.interstitialAdId = details.interstitialAdId
                SharedCache.interstitialAdTime = details.interstitialAdTime
                InterstitialAdManager.loadAd(activity)
            }
        })
    }
}
