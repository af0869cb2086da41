/*
 * Stand-in for the Countly analytics SDK (its shared Countly instance): keeps the configuration,
 * events, views and features it is told about in memory and sends nothing anywhere.
 */
package tracking

class CountlyInstance private constructor() {

    /**
     * One recorded event: its key and its segmentation.
     */
    data class Event(val key: String, val segmentation: Map<String, String>)

    class Sessions internal constructor()

    class Events internal constructor() {
        val recorded: MutableList<Event> = ArrayList()

        fun recordEvent(key: String, segmentation: Map<String, String>) {
            recorded.add(Event(key, HashMap(segmentation)))
        }
    }

    class Views internal constructor() {
        val started: MutableList<String> = ArrayList()

        fun startView(viewName: String) {
            started.add(viewName)
        }
    }

    class Features internal constructor() {
        val enabled: MutableSet<String> = LinkedHashSet()

        fun enable(features: Array<String>) {
            enabled.addAll(features)
        }
    }

    var config: CountlyConfig? = null
        private set

    /**
     * True once init has been given a configuration.
     */
    val isInitialized: Boolean
        get() = config != null

    private val sessions = Sessions()
    private val events = Events()
    private val views = Views()
    private val features = Features()

    /**
     * Unlike Countly's init, which rejects a missing app key or server URL, this init only stores
     * the config, so call validate on it first to get those checks.
     */
    fun init(config: CountlyConfig): CountlyInstance {
        this.config = config
        return this
    }

    fun sessions(): Sessions = sessions

    fun events(): Events = events

    fun views(): Views = views

    fun features(): Features = features

    companion object {
        private val instance = CountlyInstance()

        /**
         * Set by markStarted once the app has finished setting up analytics.
         */
        @JvmStatic
        var started: Boolean = false
            private set

        @JvmStatic
        fun sharedInstance(): CountlyInstance = instance

        @JvmStatic
        fun markStarted() {
            started = true
        }
    }
}
