package app.ads

import android.app.Activity
import app.util.SharedCache
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import org.threeten.bp.ZonedDateTime

/**
 * Process-wide state. The counters and timestamp persist across activities until the process ends.
 */
object InterstitialAdManager : IUnityAdsListener {
    private var interstitialAd: InterstitialAd ? = null
    private var adDisplayed = false
    private var actionCount = 0
    /**
     * Set when this object is first used, so the first interval counts from then.
     */
    private var lastShownTime = ZonedDateTime.now()
    /**
     * The non-personalized request when that is the stored consent; otherwise null and each load
     * builds a plain request.
     */
    var adRequest: AdRequest? = null

    fun loadAd(
        context: Activity?
    ) {
        if(context != null) {
            // Each load replaces the previous ad object.
            interstitialAd = InterstitialAd(context)
            interstitialAd?.setAdUnitId(SharedCache.interstitialAdId)
            interstitialAd?.loadAd(adRequest ?: AdRequest.Builder().build())
            interstitialAd?.setAdListener(InterstitialListener(context))
        }
    }

    /**
     * actionCount rises until it equals interstitialAdTime. A null interstitialAdTime means counting only,
     * never showing. Only the interstitial branch resets the count to 0.
     */
    fun showIfDue(context: Activity?
    ) {
        val period = SharedCache.interstitialAdTime
        if(period == null || period != actionCount) {
            actionCount++
        } else if(lastShownTime.isBefore(SharedCache.interstitialAdTime?.let {
                ZonedDateTime.now().plusSeconds(-it.toLong())
            }!!)) {
            // InterstitialListener sets adDisplayed when an ad has loaded, and showing it uses it up.
            if(adDisplayed) {
                adDisplayed = false
                interstitialAd?.show()
                lastShownTime = ZonedDateTime.now()
                actionCount = 0
            }
        } else {
            showUnityAd(context)
        }
    }

    /**
     * Prefers the "video" placement over "inter". If neither is ready or context is null, nothing
     * is shown.
     */
    fun showUnityAd(context: Activity?) {
        if(context != null) {
            if (UnityAds.isReady("video")) {
                UnityAds.show(context, "video")
            } else if (UnityAds.isReady("inter")) {
                UnityAds.show(context, "inter")
            }
        }
    }

    override fun onUnityAdsReady(placementId: String?) {

    }

    override fun onUnityAdsStart(placementId: String?) {

    }

    override fun onUnityAdsFinish(
        placementId: String?,
        finishState: UnityAds.FinishState?
    ) {

    }

    override fun onUnityAdsError(
        error: UnityAds.UnityAdsError?,
        message: String?
    ) {

    }

    class InterstitialListener(private val context: Activity) : AdListener() {
        override fun onAdLoaded() {
            adDisplayed = true
        }

        /**
         * Requests a replacement ad with the same activity.
         */
        override fun onAdClosed() {
            loadAd(context)
        }
    }
}
