package com.prisatra.healingfrequencies

import android.app.Activity
import app.billing.BillingClass
import app.billing.BillingSetupListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * The store a test plays: no store answers under Robolectric, so a purchase exists only when a
 * test delivers one. It sells the plans asked for, reports [owned] as the user's subscriptions and
 * records the products of the purchase flows the app starts.
 */
class FakeBillingClient(private val acknowledgeCode: Int, private val owned: List<Purchase> = emptyList()) : BillingClient() {
    val launched = mutableListOf<String>()

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(result(acknowledgeCode))

    // zzj() is the flow's list of SkuDetails: Play Billing 4.0.0 has no other getter for it.
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        launched += params.zzj().single().sku
        return result(BillingResponseCode.OK)
    }

    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun isReady() = true
    override fun isFeatureSupported(feature: String) = result(BillingResponseCode.OK)
    override fun queryPurchases(skuType: String) = Purchase.PurchasesResult(result(BillingResponseCode.OK), owned)
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = Unit
    override fun endConnection() = Unit
    override fun launchPriceChangeConfirmationFlow(activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) = Unit
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) = Unit
    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) = Unit
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK), params.skusList.map { SkuDetails("""{"productId":"$it","type":"subs","price":"1 €"}""") })
    override fun startConnection(listener: BillingClientStateListener) = Unit

    companion object {
        fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()

        /** [state] 1 is purchased; the store reports a pending purchase as 4. */
        fun purchase(sku: String, acknowledged: Boolean, state: Int = 1) =
            Purchase("""{"productId":"$sku","purchaseToken":"token-$sku","purchaseState":$state,"acknowledged":$acknowledged}""", "signature")

        /** The store answers the app's start: it connects and reports [owned] (none: the user is unpaid). */
        fun connect(owned: List<Purchase> = emptyList()): FakeBillingClient {
            val billing = AppRunner.app().kodein.direct.instance<BillingClass>()
            val client = FakeBillingClient(BillingResponseCode.OK, owned)
            billing.billingClient = client
            BillingSetupListener(billing).onBillingSetupFinished(result(BillingResponseCode.OK))
            AppRunner.settleUntil { billing.sharedViewModel.isRefreshing.value != null }
            return client
        }

        /** Delivers a purchase of [sku] to the app as the store would after a purchase flow. */
        fun buy(sku: String = "premium_plan_1_year", acknowledgeCode: Int = BillingResponseCode.OK): FakeBillingClient {
            val billing = AppRunner.app().kodein.direct.instance<BillingClass>()
            val client = FakeBillingClient(acknowledgeCode)
            billing.billingClient = client
            billing.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase(sku, false)))
            AppRunner.settleUntil { billing.sharedViewModel.isRefreshing.value == true }
            AppRunner.settle(300)
            return client
        }
    }
}
