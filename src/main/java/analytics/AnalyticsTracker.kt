/*
 * Sends a named event through the given CountlyEventTracker; all three entry points end in one
 * logEvent call.
 */
package analytics

import config.CountlyEventTracker

/**
 * Screen and user events sent through the SDK's tracker; logEvent is the onboarding's name for
 * trackEvent.
 */
object AnalyticsTracker {
    /**
     * The event name fills both logEvent arguments.
     */
    fun trackEvent(tracker: CountlyEventTracker, eventName: String) = tracker.logEvent(eventName, eventName)

    fun logEvent(tracker: CountlyEventTracker, eventName: String) = trackEvent(tracker, eventName)
}

fun trackEvent(tracker: CountlyEventTracker, eventName: String) = AnalyticsTracker.trackEvent(tracker, eventName)
