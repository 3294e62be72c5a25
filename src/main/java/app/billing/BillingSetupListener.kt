package app.billing

import android.text.TextUtils
import com.google.android.gms.internal.play_billing.zza
import d.b.a.a.d_2
import d.b.a.a.g
import d.b.a.a.i
import d.b.a.a.j
import d.b.a.a.q_2
import d.b.a.a.z
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class BillingSetupListener(
    private val repository: BillingClass
) : g {
    override fun a(billingResult: i) {
        if (billingResult.a == 0) {
            // Runs off the main thread because future.get below can block for up to 5000 ms.
            CoroutineScope(Dispatchers.IO).launch {
            repository.querySkuDetails()
            // Only get active subscriptions
            val client = repository.billingClient
            // A null client gives a null result, which falls through to setPremium(false).
            val purchasesResult: j.a? = if (client != null) {
                val clientImpl = client as d_2
                if (!clientImpl.a()) {
                    j.a(z.m, null)
                } else if (TextUtils.isEmpty("subs")) {
                    zza.g("BillingClient", "Please provide a valid SKU type.")
                    j.a(z.g, null)
                } else {
                    val future = clientImpl.c(q_2(clientImpl, "subs"), 5000L, null)
                    try {
                        // A timeout or cancellation maps to z.n and any other exception to z.k, so
                        // a failed lookup never throws out of this coroutine.
                        future.get(5000L, TimeUnit.MILLISECONDS) as j.a?
                    } catch (e: TimeoutException) {
                        j.a(z.n, null)
                    } catch (e: CancellationException) {
                        j.a(z.n, null)
                    } catch (e: Exception) {
                        j.a(z.k, null)
                    }
                }
            } else {
                null
            }
            val purchases = purchasesResult?.a
            if (purchases != null && purchases.isNotEmpty()) {
                for (purchase in purchases) {
                    // If several listed plans match, each overwrites pendingSku, so the last one
                    // in the list wins.
                    if (purchase.a() == "premium_plan_1_year" ||
                        purchase.a() == "premium_plan_6_months" ||
                        purchase.a() == "premium"
                    ) {
                        repository.pendingSku = purchase.a()

                        // A missing acknowledged flag counts as true; only an explicit false
                        // triggers acknowledgePurchase, and premium is not set here in that case.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            CoroutineScope(Dispatchers.IO).launch { repository.acknowledgePurchase(purchase) }
                        } else {
                            repository.sharedViewModel.setPremium(true)
                        }
                    }
                }
            } else {
                // A non-empty list without a listed plan never reaches this line, so the premium
                // flag is left unchanged for it.
                repository.sharedViewModel.setPremium(false)
            }
        }
        }
    }

    override fun b() {
    }
}
