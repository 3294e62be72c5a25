/*
 * Runs Google Play subscription purchases. querySkuDetails loads details for the yearly and
 * six-month plans into skuDetailsList, launchBillingFlow starts a purchase from that list, and
 * onPurchasesUpdated receives the result and acknowledges each finished, unacknowledged purchase
 * on a background coroutine. billingClient is assigned from outside, and every billing call is
 * skipped while it is null. querySkuDetails must finish before launchBillingFlow can buy anything.
 * The shared ProgressViewModel is told to refresh after purchases, and failures show a toast.
 */
package app.billing

import android.app.Activity
import android.widget.Toast
import app.sharedviewmodel.ProgressViewModel
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.application.App
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingClass(val sharedViewModel: ProgressViewModel) : PurchasesUpdatedListener {

    var billingClient: BillingClient? = null
    var skuDetailsList: List<SkuDetails>? = null
    var pendingSku: String? = null

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        // Only response code 0 (OK) with a non-null list is handled; cancellations and errors
        // return without any message.
        if (billingResult.responseCode == 0 && list != null) {
            for (purchase in list) {
                if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                    // The refresh is set for every non-pending purchase, including ones already
                    // acknowledged, before any acknowledgement finishes.
                    sharedViewModel.setRefreshing(true)
                    if (!purchase.isAcknowledged) {
                        CoroutineScope(Dispatchers.IO).launch {
                            acknowledgePurchase(purchase)
                        }
                    }
                }
            }
        }
    }

    suspend fun acknowledgePurchase(purchase: Purchase) {
        val token = purchase.purchaseToken
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token)
            .build()
        // suspendCoroutine turns the acknowledge callback into a return value. The result is null
        // when billingClient is null, and the check below then treats the purchase as failed.
        val ackPurchaseResult: BillingResult? = withContext(Dispatchers.IO) {
            billingClient?.let { billingClient ->
                suspendCoroutine<BillingResult> { continuation ->
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams) { continuation.resume(it) }
                }
            }
        }
        // Anything but a successfully acknowledged premium purchase shows an error
        if (!(purchase.skus[0] == "premium_plan_1_year"
                    || purchase.skus[0] == "premium_plan_6_months"
                    || purchase.skus[0] == "premium")
            || (ackPurchaseResult == null) || (ackPurchaseResult.responseCode != 0)
        ) {
            // Toasts must be created on the main thread, so the code switches there from the IO
            // dispatcher.
            withContext(Dispatchers.Main) {
                // If there is no application instance, the error is dropped without a message.
                App.applicationInstance?.applicationContext?.apply {
                    Toast.makeText(this, getString(R.string.error_with_purchase), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } else {
            // This is a second refresh after a successful acknowledgement, following the one
            // onPurchasesUpdated already set.
            sharedViewModel.setRefreshing(true)
        }
    }

    suspend fun querySkuDetails() {
        val skuList = ArrayList<String>()
        skuList.add("premium_plan_1_year")
        skuList.add("premium_plan_6_months")
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build()
        params.run {
            // The response code is ignored. A failed query yields whatever list the callback
            // passes, which may be null.
            val skuDetailsResult: List<SkuDetails>? = withContext(Dispatchers.IO) {
                billingClient?.let { billingClient ->
                    suspendCoroutine<List<SkuDetails>?> { continuation ->
                        billingClient.querySkuDetailsAsync(this@run) { _, list -> continuation.resume(list) }
                    }
                }
            }
            // This always overwrites the earlier list, so a failed query can clear details that
            // were loaded before.
            skuDetailsList = skuDetailsResult
        }
    }

    fun launchBillingFlow(
        activity: Activity,
        yearly: Boolean
    ) {
        // The last SKU matching the chosen plan is bought
        val param = skuDetailsList?.filter {
            ((it.sku == "premium_plan_1_year") && yearly) || ((it.sku == "premium_plan_6_months") && !yearly)
        }
        param?.run {
            // If the details are missing or no plan matches, no purchase screen opens and nothing
            // is reported.
            if (this.isNotEmpty()) {
                val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(param.last())
                    .build()
                billingClient?.let { billingClient ->
                    billingClient.launchBillingFlow(activity, flowParams)
                }
            }
        }
    }
}
