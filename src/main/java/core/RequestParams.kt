/*
 * Collects the values of a remote-config request through chained setters, of which only configUrl
 * has a getter. The three session fields are plain public properties.
 */
package core

/**
 * Values of one remote-config request. The setters return this object so they can be chained.
 */
class RequestParams {
    /**
     * Every value starts as null or false, and the setters store what they are given without
     * checking it.
     */
    private var configUrl: String? = null
    private var appName: String? = null
    private var appCode: String? = null
    private var applicationId: String? = null
    /**
     * Stays false unless setIsDebug is called.
     */
    private var isDebug: Boolean = false

    // The session values a DNS / code login passes on with its config (DnsLoginTask).
    var sessionToken: String? = null
    var deviceId: String? = null
    var userAgent: String? = null

    fun setConfigUrl(configUrl: String?): RequestParams {
        this.configUrl = configUrl
        return this
    }

    fun getConfigUrl(): String? = configUrl

    fun setAppName(appName: String?): RequestParams {
        this.appName = appName
        return this
    }

    fun setAppCode(appCode: String?): RequestParams {
        this.appCode = appCode
        return this
    }

    fun setApplicationId(applicationId: String?): RequestParams {
        this.applicationId = applicationId
        return this
    }

    fun setIsDebug(isDebug: Boolean): RequestParams {
        this.isDebug = isDebug
        return this
    }
}
