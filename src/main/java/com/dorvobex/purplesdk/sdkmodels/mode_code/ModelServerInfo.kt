/*
 * Models the JSON saved with a code-login connection: the live-TV server with its account and EPG
 * address, plus the user's status and expiry.
 */
package com.dorvobex.purplesdk.sdkmodels.mode_code

/**
 * Server and account details of a code-login connection, stored as JSON in
 * ConnectionInfoModel.codeLoginData and read with Gson.
 */
data class ModelServerInfo(
    var serverInfo: ServerInfo = ServerInfo(),
    var userInfo: UserInfo = UserInfo()
) {
    /**
     * Every property has a default, so Kotlin gives each class a no-argument constructor. A key
     * missing from the JSON then keeps its default instead of becoming null.
     */
    data class ServerInfo(
        var livetv: LiveTv = LiveTv()
    )

    /**
     * type is a PSConnectionType name; a PORTAL server's EPG comes from its xmltv.php, any
     * other's from epgurl.
     */
    data class LiveTv(
        var type: String = "",
        var url: String = "",
        var username: String = "",
        var password: String = "",
        var epgurl: String = ""
    )

    /**
     * expDate is the account's expiry time in seconds.
     */
    data class UserInfo(
        var status: String = "",
        var expDate: String = ""
    )
}
