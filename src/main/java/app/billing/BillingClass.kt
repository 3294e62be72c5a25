package app.billing

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import app.sharedviewmodel.ProgressViewModel
import com.android.billingclient.api.ProxyBillingActivity
import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.application.App
import com.google.android.gms.internal.play_billing.zza
import d.b.a.a.b0
import d.b.a.a.c
import d.b.a.a.d_2
import d.b.a.a.e
import d.b.a.a.f
import d.b.a.a.f0
import d.b.a.a.h
import d.b.a.a.h0
import d.b.a.a.i
import d.b.a.a.j
import d.b.a.a.k
import d.b.a.a.l0
import d.b.a.a.l_2
import d.b.a.a.m_2
import d.b.a.a.n0
import d.b.a.a.o0
import d.b.a.a.o_2
import d.b.a.a.r_2
import d.b.a.a.t_2
import d.b.a.a.z
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class BillingClass(val sharedViewModel: ProgressViewModel) : k {

    var billingClient: c? = null
    var skuDetailsList: List<l_2>? = null
    var pendingSku: String? = null

    override fun a(billingResult: i, list: MutableList<j>?) {
        if (billingResult.a == 0 && list != null) {
            for (purchase in list) {
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    sharedViewModel.setRefreshing(true)
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        CoroutineScope(Dispatchers.IO).launch {
                            acknowledgePurchase(purchase)
                        }
                    }
                }
            }
        }
    }

    suspend fun acknowledgePurchase(purchase: j) {
        val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
        val acknowledgePurchaseParams = d.b.a.a.a.a_2(null)
            .apply {
                a = token
            }
        val ackPurchaseResult: i? = withContext(Dispatchers.IO) {
            billingClient?.let { billingClient ->
                acknowledgePurchaseParams.run {
                    require(
                        a != null
                    ) { "Purchase token must be set" }
                    val builtParams = d.b.a.a.a(null)
                    builtParams.a = a

                    suspendCoroutine<i> { continuation ->
                        val listener = e(continuation)
                        if (!(billingClient as d_2).a()) {
                            listener.a.c(z.m)
                        } else if (TextUtils.isEmpty(builtParams.a)) {
                            zza.g("BillingClient", "Please provide a valid purchase token.")
                            listener.a.c(z.j)
                        } else if (!(billingClient as d_2).n) {
                            listener.a.c(z.b)
                        } else if ((billingClient as d_2).c(
                                h0(
                                    billingClient as d_2,
                                    builtParams,
                                    listener
                                ), 30000L, l0(listener)
                            ) == null
                        ) {
                            listener.a.c((billingClient as d_2).e())
                        }
                    }
                }
            }
        }
        // Anything but a successfully acknowledged premium purchase shows an error
        if (!(purchase.a() == "premium_plan_1_year"
                    || purchase.a() == "premium_plan_6_months"
                    || purchase.a() == "premium")
            || (ackPurchaseResult == null) || (ackPurchaseResult.a != 0)
        ) {
            App.applicationInstance?.applicationContext?.apply {
                Toast.makeText(this, getString(R.string.error_with_purchase), Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            sharedViewModel.setRefreshing(true)
        }
    }

    suspend fun querySkuDetails() {
        val skuList = ArrayList<String>()
        skuList.add("premium_plan_1_year")
        skuList.add("premium_plan_6_months")
        val params = m_2(null).apply { b = ArrayList(skuList); a = "subs" }
        params.run {
            val skuDetailsResult: o_2? = withContext(Dispatchers.IO) {
                billingClient?.let { billingClient ->
                    require(a != null) { "SKU type must be set" }
                    require(b != null) { "SKU list or SkuWithOffer list must be set" }
                    suspendCoroutine<o_2> { continuation ->
                        val listener = f(continuation)
                        if (!(billingClient as d_2).a()) {
                            listener.a(z.m, null)
                        } else if (TextUtils.isEmpty(a)) {
                            zza.g("BillingClient","Please fix the input params. SKU type can't be empty.")
                            listener.a(z.g, null)
                        } else if (b == null) {
                            zza.g("BillingClient","Please fix the input params. The list of SKUs can't be empty - set SKU list or SkuWithOffer list.")
                            listener.a(z.f, null)
                        } else {
                            val skuParams = ArrayList<b0>()
                            val it = b.iterator()
                            while (it.hasNext()) {
                                val s = it.next()
                                if (TextUtils.isEmpty(s)) {
                                    throw IllegalArgumentException("SKU must be set.")
                                }
                                skuParams.add(b0(s, null))
                            }

                            if ((billingClient as d_2).c(
                                    t_2(
                                        billingClient as d_2, a, skuParams, null, listener
                                    ), 30000L, f0(listener)
                                ) == null
                            ) {
                                listener.a(
                                    (billingClient as d_2).e(), null
                                )
                            }
                        }
                    }
                }
            }
            skuDetailsList = skuDetailsResult?.b
        }
    }

    fun launchBillingFlow(
        activity: Activity,
        yearly: Boolean
    ) {
        // The last SKU matching the chosen plan is bought
        val param = skuDetailsList?.filter {
            ((it.a() == "premium_plan_1_year") && yearly) || ((it.a() == "premium_plan_6_months") && !yearly)
        }
        param?.run {
            if (this.isNotEmpty()) {
                val selectedSkus = ArrayList<l_2>()
                selectedSkus.add(param.last())
                if (selectedSkus.isEmpty()) throw IllegalArgumentException("SkuDetails must be provided.")
                for (skuDetails in selectedSkus) {
                    if (skuDetails == null) {
                        throw IllegalArgumentException("SKU cannot be null.")
                    }
                }
                if (selectedSkus.size > 1) {
                    val firstSku = selectedSkus[0]
                    val firstType = firstSku.b()
                    for (skuDetails in selectedSkus) {
                        if (firstType != skuDetails.b()) {
                            throw IllegalArgumentException("SKUs should have the same type.")
                        }
                    }
                    val firstPackage = firstSku.c()
                    for (skuDetails in selectedSkus) {
                        if (firstPackage != skuDetails.c()) {
                            throw IllegalArgumentException("All SKUs must have the same package name.")
                        }
                    }
                }
                val flowParams = h(null)
                flowParams.a = !selectedSkus[0].c().isEmpty()
                flowParams.b = null
                flowParams.e = null
                flowParams.c = null
                flowParams.d = null
                flowParams.f = 0
                flowParams.g = selectedSkus
                flowParams.h = false
                billingClient?.let { billingClient ->
                    if (!(billingClient as d_2).a()) {
                        billingClient.b(z.m)
                    } else {
                        val skusToUpdate = ArrayList(flowParams.g)
                        val skuType = (skusToUpdate[0] as l_2).b()

                        if (skuType == "subs" && !(billingClient as d_2).i) {
                            zza.g("BillingClient", "Current client doesn't support subscriptions.")
                            billingClient.b(z.o)
                        } else if (flowParams.c != null && !(billingClient as d_2).j) {
                            zza.g("BillingClient", "Current client doesn't support subscriptions update.")
                            billingClient.b(z.p)
                        } else if ((flowParams.h || flowParams.b != null || flowParams.e != null || flowParams.f != 0 || flowParams.a) && !(billingClient as d_2).l) {
                            zza.g("BillingClient", "Current client doesn't support extra params for buy intent.")
                            billingClient.b(z.h)
                        } else if (skusToUpdate.size > 1 && !(billingClient as d_2).r) {
                            zza.g("BillingClient", "Current client doesn't support multi-item purchases.")
                            billingClient.b(z.q)
                        } else {
                            var skuIdsString = ""
                            for (i in 0 until skusToUpdate.size) {
                                skuIdsString =
                                    skuIdsString.plus((skusToUpdate[i].toString()))
                                if (i < skusToUpdate.size - 1) skuIdsString =
                                    skuIdsString.plus(", ")
                            }
                            zza.d("BillingClient",
                                "Constructing buy intent for $skuIdsString, item type: $skuType"
                            )
                            val future: Future<*>
                            if ((billingClient as d_2).l) {
                                val replaceProrationMode = flowParams.f
                                val enablePendingPurchases = (billingClient as d_2).n

                                val enableServiceCallbacks = (billingClient as d_2).s
                                val clientInfo = (billingClient as d_2).b
                                val extraParams = Bundle()
                                extraParams.putString("playBillingLibraryVersion", clientInfo)
                                if (replaceProrationMode != 0) {
                                    extraParams.putInt("prorationMode", replaceProrationMode)
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    extraParams.putString("accountId", flowParams.b)
                                }
                                if (!TextUtils.isEmpty(flowParams.e)) {
                                    extraParams.putString(
                                        "obfuscatedProfileId",
                                        flowParams.e
                                    )
                                }
                                if (flowParams.h) {
                                    extraParams.putBoolean("vr", true)
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    extraParams.putStringArrayList(
                                        "skusToReplace",
                                        ArrayList<String>(
                                            listOf(
                                                flowParams.c
                                            )
                                        )
                                    )
                                }
                                if (!TextUtils.isEmpty(flowParams.d)) {
                                    extraParams.putString(
                                        "oldSkuPurchaseToken",
                                        flowParams.d
                                    )
                                }
                                if (enablePendingPurchases and enableServiceCallbacks) {
                                    extraParams.putBoolean("enablePendingPurchases", true)
                                }
                                if (!(skusToUpdate[0] as l_2).d().isEmpty()) {
                                    extraParams.putString(
                                        "skuDetailsToken",
                                        (skusToUpdate[0] as l_2).d()
                                    )
                                }
                                val eligibleSkus: ArrayList<String> = arrayListOf()
                                val eligibleSkuOfferIds: ArrayList<String> = arrayListOf()
                                var isOfferIdTokenSupported = false
                                skusToUpdate.forEach {
                                    val skuDetails = it as l_2
                                    if (skuDetails.d().isNotEmpty()) {
                                        eligibleSkus.add(skuDetails.d())
                                    }
                                    var offerIdToken = ""
                                    try {
                                        val json = JSONObject(skuDetails.a)
                                        offerIdToken =
                                            json.optString("offer_id_token")
                                    } catch (e: JSONException) {
                                    }
                                    eligibleSkuOfferIds.add(offerIdToken)
                                    isOfferIdTokenSupported =
                                        isOfferIdTokenSupported || offerIdToken.isNotEmpty()
                                }

                                if (!eligibleSkus.isEmpty()) {
                                    extraParams.putStringArrayList("skuDetailsTokens", eligibleSkus)
                                }
                                if (isOfferIdTokenSupported) {
                                    if (!(billingClient as d_2).r) {
                                        billingClient.b(z.i_2)
                                        return@let
                                    }
                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", eligibleSkuOfferIds)
                                }

                                if (!TextUtils.isEmpty((skusToUpdate[0] as l_2).c())) {
                                    extraParams.putString(
                                        "skuPackageName",
                                        (skusToUpdate[0] as l_2).c()
                                    )
                                }
                                if (!TextUtils.isEmpty((billingClient as d_2).u)) {
                                    extraParams.putString(
                                        "accountName",
                                        (billingClient as d_2).u
                                    )
                                }
                                if (skusToUpdate.size > 1) {
                                    val additionalSkus: java.util.ArrayList<String?> =
                                        arrayListOf()
                                    for (i in 1 until skusToUpdate.size) {
                                        additionalSkus.add(skusToUpdate[i].a())
                                    }
                                    extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                }
                                if (!TextUtils.isEmpty(activity.intent.getStringExtra("PROXY_PACKAGE"))) {
                                    val proxyPackageName = activity.intent.getStringExtra("PROXY_PACKAGE")
                                    extraParams.putString("proxyPackage", proxyPackageName)
                                    try {
                                        val info = (billingClient as d_2).e.packageManager.getPackageInfo(proxyPackageName, 0)
                                        extraParams.putString("proxyPackageVersion", info.versionName)
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        extraParams.putString("proxyPackageVersion", "package not found")
                                    }
                                }

                                val num: Int =
                                    if ((billingClient as d_2).n) 9 else if (flowParams.h) 7 else 6
                                future = (billingClient as d_2).c(
                                    o0(
                                        billingClient as d_2,
                                        num,
                                        skusToUpdate[0] as l_2,
                                        skuType,
                                        flowParams,
                                        extraParams
                                    ), 5000L, null
                                )
                            } else {
                                if (flowParams.c != null) {
                                    future = (billingClient as d_2).c(n0(billingClient as d_2, flowParams, skusToUpdate[0] as l_2), 5000L, null)
                                } else {
                                    future = (billingClient as d_2).c(
                                        r_2(
                                            billingClient as d_2,
                                            skusToUpdate[0] as l_2, skuType
                                        ), 5000L, null
                                    )
                                }
                            }
                            try {
                                val result: Bundle = (future.get(5000L, TimeUnit.MILLISECONDS) as Bundle)
                                val responseCode = zza.a(result, "BillingClient")
                                val debugMessage = zza.f(result, "BillingClient")
                                if (responseCode != 0) {
                                    zza.g(
                                        "BillingClient",
                                        "Unable to buy item, Error response code: $responseCode".toString()
                                    )
                                    val resultBuilder = i.a()
                                    resultBuilder.a = responseCode
                                    resultBuilder.b = debugMessage
                                    val billingResult = resultBuilder.a()
                                    (billingClient as d_2).d_5.b.a.a(billingResult, null)
                                    return@let
                                }
                                val intent = Intent(
                                    activity,
                                    ProxyBillingActivity::class.java
                                )
                                intent.putExtra(
                                    "BUY_INTENT",
                                    result.getParcelable<PendingIntent>("BUY_INTENT")
                                )
                                activity.startActivity(intent)
                            } catch (e: TimeoutException) {
                                zza.g(
                                    "BillingClient",
                                    "Time out while launching billing flow: ; for sku: $skuIdsString; try to reconnect".toString()
                                )
                                billingClient.b(z.n)
                                return@let
                            } catch (e: CancellationException) {
                                zza.g(
                                    "BillingClient",
                                    "Time out while launching billing flow: ; for sku: $skuIdsString; try to reconnect".toString()
                                )
                                billingClient.b(z.n)
                                return@let
                            } catch (e: Exception) {
                                zza.g(
                                    "BillingClient",
                                    "Exception while launching billing flow: ; for sku: $skuIdsString; try to reconnect".toString()
                                )
                                billingClient.b(z.m)
                                return@let
                            }
                        }
                    }
                }
            }
        }
    }
}
