package com.prisatra.healingfrequencies

import android.view.View
import androidx.fragment.app.DialogFragment
import app.ads.AdsInitializer
import app.ads.InterstitialAdManager
import app.billing.BillingClass
import app.util.SharedCache
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.prisatra.healingfrequencies.FakeBillingClient.Companion.purchase
import com.prisatra.healingfrequencies.FakeBillingClient.Companion.result
import com.prisatra.healingfrequencies.activities.MainActivity
import com.unity3d.ads.UnityAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** InterstitialAdManager counts actions for the whole process, so the ads test (named first) runs first. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PremiumAdsTest {
    private fun billing() = AppRunner.app().kodein.direct.instance<BillingClass>()
    /**
     * true means premium, false means the store reported no plan, and null means the store has not
     * answered yet.
     */
    private fun premium() = billing().sharedViewModel.isRefreshing.value
    private fun choose(activity: MainActivity, entry: View, plan: Int) {
        entry.performClick()
        AppRunner.settle(300)
        // The plan dialog is taken as the last DialogFragment present, the one the click just
        // opened.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.dialog!!.findViewById<View>(plan).performClick()
        AppRunner.settle(500)
    }

    private fun visibility(activity: MainActivity, id: Int) = activity.findViewById<View>(id).visibility

    @Before
    fun resetStandIns() {
        InterstitialAd.reset(); UnityAds.reset(); MobileAds.reset(); ConsentForm.reset(); ConsentInformation.reset()
        ShadowToast.reset()
    }

    @Test
    fun adsShowTheInterstitialAfterTheAppDetailsCountOfActionsAndAskUnityInsideTheWindow() {
        val backend = AppRunner.startBackend()
        try {
            val navigation = AppRunner.launch().get().binding.bottomNavigation
            // Waits until the backend's app details set the action count to 3.
            AppRunner.settleUntil { SharedCache.interstitialAdTime == 3 }
            // 3 actions and 3 seconds since the manager started
            AppRunner.settle(3000)
            // Each tap flips between the Music and account tabs, so every call is a real change of
            // selection.
            val tap = { navigation.selectedItemId = if (navigation.selectedItemId == R.id.music_bottom_nav) R.id.account_view_pager else R.id.music_bottom_nav }
            // Three taps reach the count without an ad, and the fourth shows the AdMob
            // interstitial once, with the unit id from the app details.
            repeat(3) { tap() }
            assertEquals(0, InterstitialAd.shown)
            tap()
            assertEquals(1, InterstitialAd.shown)
            assertEquals("ca-app-pub-0000000000000000/0000000000", InterstitialAd.lastShownUnitId)

            // The count starts again; when it is reached inside the window Unity's ready placement is shown.
            UnityAds.setReady("inter", true)
            repeat(3) { tap() }
            // Again three taps show nothing and the fourth shows the ready inter placement. Once
            // video is ready, the very next tap shows it, while AdMob's count stays at 1.
            assertEquals(listOf<String>(), UnityAds.shownPlacements)
            tap()
            UnityAds.setReady("video", true)
            tap()
            assertEquals(listOf("inter", "video"), UnityAds.shownPlacements)
            assertEquals(1, InterstitialAd.shown)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun anUnpaidStartKeepsPremiumOffAndBothUnlockEntriesLaunchTheChosenPlan() {
        val activity = AppRunner.launch().get()
        // Before the store answers, the flag is not true, so the unlock panel and banner both
        // show.
        assertNotEquals(true, premium())
        assertEquals(View.VISIBLE, visibility(activity, R.id.premium_layout))
        assertEquals(View.GONE, visibility(activity, R.id.playlists_layout))
        assertEquals(View.VISIBLE, visibility(activity, R.id.banner_layout))

        // connect reports no owned purchases, which sets the flag to false.
        val store = FakeBillingClient.connect()
        assertEquals(false, premium())
        // Both entries open the plan dialog: the unlock button on the playlists panel and the
        // about-premium text on the account tab. The store records each launched SKU in order.
        choose(activity, activity.findViewById<View>(R.id.premium_layout).findViewById(R.id.unlock_premium), R.id.unlock_6_months)
        activity.binding.bottomNavigation.selectedItemId = R.id.account_view_pager
        AppRunner.settle(500)
        choose(activity, activity.findViewById(R.id.about_premium_txt), R.id.unlock_one_year)
        assertEquals(listOf("premium_plan_6_months", "premium_plan_1_year"), store.launched)
    }

    @Test
    fun anOwnedAcknowledgedPlanTurnsPremiumOnAtStart() {
        val activity = AppRunner.launch().get()
        // Of two owned purchases only the plan counts; coins is passed over and pendingSku ends as
        // the six-month plan.
        FakeBillingClient.connect(listOf(purchase("coins", true), purchase("premium_plan_6_months", true)))
        assertEquals(true, premium())
        assertEquals("premium_plan_6_months", billing().pendingSku)
        assertEquals(View.GONE, visibility(activity, R.id.banner_layout))
    }

    @Test
    fun purchasedAcknowledgedYearPlanTurnsPremiumOnAndUnlocksThePlaylists() {
        val activity = AppRunner.launch().get()
        FakeBillingClient.buy("premium_plan_1_year")
        assertEquals(true, premium())
        assertEquals(View.GONE, visibility(activity, R.id.premium_layout))
        assertEquals(View.VISIBLE, visibility(activity, R.id.playlists_layout))
        assertEquals(View.GONE, visibility(activity, R.id.banner_layout))
        // A successful acknowledgement raises no toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPendingPurchaseLeavesPremiumOffAndAnotherProductOrAFailedAcknowledgementShowsTheErrorMessage() {
        AppRunner.launch()
        billing().billingClient = FakeBillingClient(BillingResponseCode.OK)
        // Purchase state 4 is pending, so premium stays off.
        billing().onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase("premium_plan_1_year", false, 4)))
        AppRunner.settle(300)
        assertNotEquals(true, premium())
        // An unknown product acknowledged fine and a year plan whose acknowledgement fails both
        // end in the error toast.
        for ((sku, acknowledgeCode) in listOf("coins" to BillingResponseCode.OK, "premium_plan_1_year" to BillingResponseCode.ERROR)) {
            // Cleared for each case, so the wait below only sees this case's toast.
            ShadowToast.reset()
            billing().billingClient = FakeBillingClient(acknowledgeCode)
            billing().onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase(sku, false)))
            AppRunner.settleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(AppRunner.app().getString(R.string.error_with_purchase), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun consentOutsideTheEeaStartsAdsAndInsideItShowsTheFormOnceUnlessConsentIsGiven() {
        AppRunner.launch()
        // Outside the EEA the first start initializes ads once and shows no consent form.
        assertEquals(1, MobileAds.initializeCount)
        assertEquals(0, ConsentForm.shown)
        // In the EEA or unknown, a relaunch that keeps stored state shows the form and holds ads
        // back.
        ConsentInformation.inEeaOrUnknown = true
        val activity = AppRunner.launch(fresh = false).get()
        assertEquals(1, ConsentForm.shown)
        assertEquals(1, MobileAds.initializeCount)
        // Closing the form with non-personalized ads stores the choice and starts ads, whose
        // requests then ask for non-personalized ads.
        AdsInitializer.consentForm.listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false)
        assertEquals(2, MobileAds.initializeCount)
        InterstitialAdManager.loadAd(activity)
        // The AdMob extras carry npa "1", the flag that asks for non-personalized ads.
        assertEquals("1", InterstitialAd.lastRequest!!.networkExtras[AdMobAdapter::class.java]!!.getString("npa"))
        // With the choice stored, a later start initializes ads again without showing the form.
        AppRunner.launch(fresh = false)
        assertEquals(1, ConsentForm.shown)
        assertEquals(3, MobileAds.initializeCount)
    }
}
