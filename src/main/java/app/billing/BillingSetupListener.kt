/*
 * When the Play Billing connection is set up with an OK result, this listener loads product
 * details through the repository and then reads the user's active subscriptions on an IO
 * coroutine. For each purchase whose first SKU is one of three known plan ids, it stores that SKU
 * in repository.pendingSku. It then either acknowledges the purchase in a separate coroutine or,
 * if the purchase is already acknowledged, sets the shared view model's refreshing flag to true.
 * When there are no purchases, refreshing is set to false. The listener keeps no state of its own
 * and writes all results through the repository.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingSetupListener(
    private val repository: BillingClass
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // 0 is BillingResponseCode.OK; any other code skips the whole check, so neither
        // setRefreshing call happens.
        if (billingResult.responseCode == 0) {
            // Runs off the main thread because queryPurchases below blocks while it asks the store.
            CoroutineScope(Dispatchers.IO).launch {
            repository.querySkuDetails()
            // Only get active subscriptions
            val client = repository.billingClient
            // A null client gives a null result, which falls through to setRefreshing(false).
            val purchasesResult: Purchase.PurchasesResult? = client?.queryPurchases(BillingClient.SkuType.SUBS)
            val purchases = purchasesResult?.purchasesList
            if (purchases != null && purchases.isNotEmpty()) {
                for (purchase in purchases) {
                    // Only skus[0] is checked, so a purchase is matched by its first product
                    // alone; a non-matching purchase triggers no setRefreshing call.
                    if (purchase.skus[0] == "premium_plan_1_year" ||
                        purchase.skus[0] == "premium_plan_6_months" ||
                        purchase.skus[0] == "premium"
                    ) {
                        // If several purchases match, pendingSku ends up holding the last one in
                        // list order.
                        repository.pendingSku = purchase.skus[0]

                        if (!purchase.isAcknowledged) {
                            // A separate coroutine lets the loop go on without waiting for the
                            // acknowledgement.
                            CoroutineScope(Dispatchers.IO).launch { repository.acknowledgePurchase(purchase) }
                        } else {
                            repository.sharedViewModel.setRefreshing(true)
                        }
                    }
                }
            } else {
                repository.sharedViewModel.setRefreshing(false)
            }
        }
        }
    }

    /**
     * A disconnect is ignored here, and nothing in this listener reconnects.
     */
    override fun onBillingServiceDisconnected() {
    }
}
