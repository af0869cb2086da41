/*
 * A mutable bag of request fields with no behaviour. Callers set properties before handing it to a
 * task, and readers such as PsConfigTask fall back between fields. Every reference field starts
 * null and every flag false, so a reader must handle null for anything its builder did not set.
 */
package auth

import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.PSRequestType

/**
 * Everything one SDK request (login, re-authentication, content fetch) carries. Builders fill
 * the fields their flow needs; the rest stay at their defaults.
 */
class AuthRequestParams {
    var requestType: PSRequestType? = null
    /**
     * Left null, PsConfigTask gives a new connection the M3U login type.
     */
    var loginType: PSLoginType? = null
    var type: PSConnectionType? = null
    var playlistType: PSPlaylistType? = null
    var streamType: PSStreamType? = null

    // server and account
    var uid: Long = 0
    /**
     * Preferred over domainUrl when PsConfigTask builds a new connection. domainUrl is used only
     * while this is null.
     */
    var baseUrl: String? = null
    var domainUrl: String? = null
    var url: String? = null
    var username: String? = null
    var password: String? = null
    var playlistName: String? = null
    var playlistId: String? = null
    var epgUrl: String? = null
    var dnsName: String? = null
    var dnsId: String? = null
    var dnsTitle: String? = null
    var isCurrentLogin: Boolean = false
    var isLogin: Boolean = false
    var trackEvent: Boolean = false

    // code, PIN and device logins
    var code: String? = null
    var loginCode: String? = null
    var userId: String? = null
    var userPin: String? = null
    var appName: String? = null
    var macId: String? = null
    var macKey: String? = null
    var macType: String? = null
    var ipAddress: String? = null
    var deviceType: String? = null
    var deviceId: String? = null

    // session
    var token: String? = null
    var sessionToken: String? = null
    var userAgent: String? = null
}
