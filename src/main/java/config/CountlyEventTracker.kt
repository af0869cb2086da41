/*
 * Builds event segmentations and sends each event to whichever analytics sinks are live. Every
 * public method goes through segmentOf, which adds the app fields, and then through send. send
 * checks Countly and App Center separately, so one event can reach both, one or neither.
 * startEvent and endEvent share one pending timed event.
 */
package config

import android.app.Application
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.microsoft.appcenter.analytics.Analytics
import tracking.CountlyInstance

/**
 * The SDK's analytics front. Events go to Countly when it has been initialised and to App Center
 * when it has been started (both by PSConfigRequest); otherwise they are dropped.
 */
class CountlyEventTracker {
    var application: Application? = null
    var isDebugMode: Boolean = false
    /**
     * send checks this flag, not App Center itself, before tracking; it stays false until a caller
     * sets it.
     */
    var appCenterStarted: Boolean = false

    /**
     * addCommonParams copies these four into every event; they are empty strings until set.
     */
    var packageName: String = ""
    var versionName: String? = ""
    var versionCode: String = ""
    var appName: String = ""

    // the event started by startEvent, ended by endEvent
    private var timedEventName: String? = null
    /**
     * Wall-clock milliseconds taken at startEvent.
     */
    private var timedEventStart: Long = 0

    /**
     * Adds the app's name, package and version to an event's segmentation.
     */
    fun addCommonParams(segment: HashMap<String, String>) {
        segment["app_name"] = appName
        segment["package_name"] = packageName
        // A null versionName is sent as an empty string.
        segment["version_name"] = versionName ?: ""
        segment["version_code"] = versionCode
    }

    fun logEvent(eventName: String, value: String) {
        send(eventName, segmentOf("value" to value))
    }

    fun recordEvent(eventName: String, value: String) {
        send(eventName, segmentOf("value" to value))
    }

    /**
     * Records a successful login of the given login type.
     */
    fun trackEvent(loginType: String?) {
        // A null login type is sent as an empty login_type.
        send("LOGIN", segmentOf("login_type" to (loginType ?: "")))
    }

    /**
     * Second name of [trackEvent], used by the login helpers.
     */
    fun track(loginType: String?) = trackEvent(loginType)

    fun logPurchaseEvent(
        restore: Boolean,
        purchase: Boolean,
        billingFailed: Boolean,
        sku: String,
        productId: String
    ) {
        send(
            "PURCHASE", segmentOf(
                "restore" to restore.toString(),
                "purchase" to purchase.toString(),
                "billing_failed" to billingFailed.toString(),
                "sku" to sku,
                "product_id" to productId
            )
        )
    }

    /**
     * contentType and status are sent as their enum constant names.
     */
    fun sendAdEvent(streamType: String, contentType: PSType, status: PSStatus) {
        send(
            "AD", segmentOf(
                "stream_type" to streamType,
                "content_type" to contentType.name,
                "status" to status.name
            )
        )
    }

    /**
     * Starts timing an event; endEvent records it with its duration in seconds.
     */
    fun startEvent(eventName: String) {
        // A second startEvent before endEvent replaces the pending name and restarts the clock.
        timedEventName = eventName
        timedEventStart = System.currentTimeMillis()
    }

    fun endEvent(streamType: PSStreamType, playerType: PSPlayerType) {
        // Without a pending startEvent nothing is sent. Clearing the name means each start is
        // recorded at most once.
        val eventName = timedEventName ?: return
        timedEventName = null
        // The duration is in whole seconds, truncated: 2,500 ms gives "2". stream_type uses nm,
        // not the constant name.
        send(
            eventName, segmentOf(
                "stream_type" to streamType.nm,
                "player_type" to playerType.name,
                "duration" to ((System.currentTimeMillis() - timedEventStart) / 1000).toString()
            )
        )
    }

    private fun segmentOf(vararg values: Pair<String, String>): HashMap<String, String> {
        val segment = HashMap<String, String>()
        addCommonParams(segment)
        // The common fields go in first, so an event value with the same key, such as app_name,
        // overrides them.
        segment.putAll(values)
        return segment
    }

    private fun send(eventName: String, segment: HashMap<String, String>) {
        // Countly is checked on every send, so events sent before it is initialised are dropped,
        // not queued.
        if (CountlyInstance.sharedInstance().isInitialized) {
            CountlyInstance.sharedInstance().events().recordEvent(eventName, segment)
        }
        if (appCenterStarted) {
            Analytics.trackEvent(eventName, segment)
        }
    }
}
