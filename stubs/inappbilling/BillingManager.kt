/*
 * Stand-in for the app's in-app billing wrapper over Google Play billing (no registry serves the
 * store library, and there is no store here). Not the real thing: it reaches no store and always
 * answers unpaid. Nothing is owned, no price is available (onSkuDetailsError), and every purchase
 * or subscription ends in onBillingError with BILLING_UNAVAILABLE. Only a test's own code may set
 * owned ids or prices, through the companion's test values, which start empty.
 */
package inappbilling

import android.app.Activity
import android.content.Context

class BillingManager(context: Context, licenseKey: String, listener: BillingListener) {

    private var listener: BillingListener? = listener

    interface BillingListener {
        fun onBillingInitialized()
        fun onPurchaseCompleted(productId: String, details: PurchaseDetails?)
        fun onPurchaseHistoryRestored()
        fun onBillingError(errorCode: Int, error: Throwable?)
    }

    interface RestoreCallback {
        fun onLoaded()
        fun onLoadFailed()
    }

    interface SkuDetailsCallback {
        fun onSkuDetailsResponse(skuDetails: List<SkuDetails>?)
        fun onSkuDetailsError(message: String?)
    }

    /** The stand-in has no store to connect to, so it is ready at once. */
    fun initialize() {
        listener?.onBillingInitialized()
    }

    fun release() {
        listener = null
    }

    fun subscribe(activity: Activity, productId: String) {
        listener?.onBillingError(BILLING_UNAVAILABLE, null)
    }

    fun purchase(activity: Activity, productId: String) {
        listener?.onBillingError(BILLING_UNAVAILABLE, null)
    }

    fun getSubscriptionDetails(productId: String?, callback: SkuDetailsCallback) {
        answerDetails(productId, callback)
    }

    fun getProductDetails(productId: String, callback: SkuDetailsCallback) {
        answerDetails(productId, callback)
    }

    private fun answerDetails(productId: String?, callback: SkuDetailsCallback) {
        val price = testPrices[productId]
        if (price == null) {
            callback.onSkuDetailsError("No store details for $productId")
        } else {
            callback.onSkuDetailsResponse(listOf(SkuDetails(price)))
        }
    }

    /** The owned purchases are known at once: none, unless a test set some. */
    fun loadOwnedPurchases(callback: RestoreCallback) {
        callback.onLoaded()
    }

    fun listOwnedProducts(): List<String> = ArrayList(testOwnedProducts)

    fun listOwnedSubscriptions(): List<String> = ArrayList(testOwnedSubscriptions)

    companion object {
        /** Google Play billing's response code for "billing unavailable". */
        const val BILLING_UNAVAILABLE = 3

        /** For tests only: owned one-time product ids. Empty, so nothing is owned. */
        var testOwnedProducts: List<String> = emptyList()

        /** For tests only: owned subscription ids. Empty, so nothing is owned. */
        var testOwnedSubscriptions: List<String> = emptyList()

        /** For tests only: price text by product id. Empty, so no price is available. */
        var testPrices: Map<String, String> = emptyMap()
    }
}
