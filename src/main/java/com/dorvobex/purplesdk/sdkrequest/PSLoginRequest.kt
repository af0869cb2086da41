/*
 * Runs every login kind the SDK offers as a chain of network calls and reports the outcome through
 * an Int success listener or a PSError error listener. Each nested builder gathers the inputs for
 * one kind, copies them into a fresh AuthRequestParams, creates a fresh PSLoginRequest, hands over
 * its two listeners and calls init. init branches on the login type, checks the fields that branch
 * needs, sends the request through the injected repository and passes text replies to the injected
 * auth parser or a helper callback. MAC key login and device activation chain three calls: address
 * lookup, device verification, then a playlist fetch.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.json.PackageUtils
import app.json.isBlankOrNull
import app.json.userPinUrl
import app.m3u.login.DnsInfoModel
import app.m3u.login.PSApiRepository
import app.m3u.login.SdkCallback
import app.parse.AuthData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import auth.AuthRequestParams
import config.ConfigData
import config.CountlyEventTracker
import java.io.InputStream
import okhttp3.MultipartBody
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds one login attempt: the two listeners plus the Koin-injected collaborators that init and
 * the helper methods share. Each builder's execute makes its own instance, so two executions never
 * share listeners or params through this object. Every asynchronous callback reads the listener
 * fields only when it fires, but the missing-field checks call hErrorListener inside init itself.
 */
class PSLoginRequest : KoinComponent {

    private val TAG = "PSLoginRequest"

    /**
     * Receives the status from whichever parser or helper ends the chain. Builders assign it
     * before init runs. Every call site uses a safe call, so a null listener drops the result
     * without any error.
     */
    internal var hSuccessListener: ((Int) -> Unit)? = null
    /**
     * Receives each failure with a code. Code 6 means a required field was null, 1 a thrown
     * transport error, 2 a non-text or unsuccessful reply, 3 a stored XSTREAM/ONESTREAM status of
     * -1, and -1 a login type with no branch. It must be set before init, because the code 6 and
     * -1 cases call it synchronously.
     */
    internal var hErrorListener: ((PSError) -> Unit)? = null

    /**
     * Sends every request in this class: login, getDns, postRequest and fetchGet. Koin's inject()
     * is lazy, so each of these four dependencies is resolved on first access and not when the
     * object is built.
     */
    internal val psApiRepository: PSApiRepository by inject()
    /**
     * Parses text replies and checks stored login state. Each parse method takes a callback with
     * an Int status, which this class forwards to hSuccessListener.
     */
    internal val psAuthData: AuthData by inject()
    /**
     * Supplies the endpoints used here (onlineLogin, onlineRegister, verifyDevice, playlist,
     * mackey, app_api_endpoint) and device details such as MAC address, MAC type and device type.
     * Several builders read it before init, so it is resolved at that point.
     */
    internal val psData: ConfigData by inject()
    internal val psCountlyEvent: CountlyEventTracker by inject()

    /**
     * ---------------------------------SDK Login Builders---------------------------------------
     */
    class XstreamLoginBuilder : PSLoginRequestBuilder {
        // Builder for XSTREAM-style logins. Username, password and playlist name go along with the
        // base URL and login type given to the two-argument constructor. The no-argument
        // constructor leaves the type null, so init falls to its else branch and reports code -1.
        private var hUsername: String? = null
        private var hPassword: String? = null
        private var hPlaylistName: String? = null
        private var hPsLoginType: PSLoginType? = null
        // Starts false and turns true only through setAsDefaultProfile. It is copied into
        // params.isCurrentLogin.
        private var hIsCurrentLogin = false
        private var hBaseUrl: String? = null

        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        constructor()

        // The type given here picks the branch in init. XSTREAM and ONESTREAM share one branch.
        constructor(baseUrl: String, psLoginType: PSLoginType) {
            hPsLoginType = psLoginType
            hBaseUrl = baseUrl
        }

        fun setUsername(username: String): XstreamLoginBuilder {
            hUsername = username
            return this
        }

        fun setPassword(password: String): XstreamLoginBuilder {
            hPassword = password
            return this
        }

        fun setPlaylistName(playlistName: String): XstreamLoginBuilder {
            hPlaylistName = playlistName
            return this
        }

        /**
         * Set this parameter to make this profile as default login profile.
         */
        override fun setAsDefaultProfile(): XstreamLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): XstreamLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): XstreamLoginBuilder {
            hErrorListener = listener
            return this
        }

        // Every call builds new params and a new PSLoginRequest. Calling execute twice therefore
        // starts two independent logins, and both report to the same listeners. requestType is
        // fixed to LOGIN.
        fun execute() {
            val hParam = AuthRequestParams()
            hParam.requestType = PSRequestType.LOGIN
            hParam.loginType = hPsLoginType
            hParam.baseUrl = hBaseUrl
            hParam.username = hUsername
            hParam.password = hPassword
            hParam.playlistName = hPlaylistName
            hParam.isCurrentLogin = hIsCurrentLogin
            val psLoginRequest = PSLoginRequest()
            // The listeners are assigned before init because init may report a missing field to
            // hErrorListener before it returns.
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(hParam)
        }
    }

    /**
     * Same inputs and flow as XstreamLoginBuilder. Only the login type passed to the constructor
     * affects how init handles the request, and XSTREAM and ONESTREAM reach the same branch there.
     */
    class OneStreamLoginBuilder : PSLoginRequestBuilder {
        private var hUsername: String? = null
        private var hPassword: String? = null
        private var hPlaylistName: String? = null
        private var hPsLoginType: PSLoginType? = null
        private var hIsCurrentLogin = false
        private var hBaseUrl: String? = null

        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        constructor()

        /**
         * With the no-argument constructor the type stays null, and execute ends in init's code -1
         * error.
         */
        constructor(baseUrl: String, psLoginType: PSLoginType) {
            hPsLoginType = psLoginType
            hBaseUrl = baseUrl
        }

        fun setUsername(username: String): OneStreamLoginBuilder {
            hUsername = username
            return this
        }

        fun setPassword(password: String): OneStreamLoginBuilder {
            hPassword = password
            return this
        }

        fun setPlaylistName(playlistName: String): OneStreamLoginBuilder {
            hPlaylistName = playlistName
            return this
        }

        /**
         * Set this parameter to make this profile as default login profile.
         */
        override fun setAsDefaultProfile(): OneStreamLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): OneStreamLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): OneStreamLoginBuilder {
            hErrorListener = listener
            return this
        }

        fun execute() {
            val hParam = AuthRequestParams()
            hParam.requestType = PSRequestType.LOGIN
            hParam.loginType = hPsLoginType
            hParam.baseUrl = hBaseUrl
            hParam.username = hUsername
            hParam.password = hPassword
            hParam.playlistName = hPlaylistName
            hParam.isCurrentLogin = hIsCurrentLogin
            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(hParam)
        }
    }

    /**
     * Collects a playlist URL, an optional EPG URL and a playlist name for an M3U login. init's
     * M3U branch needs both baseUrl and playlistName. If either is null it reports code 6 and
     * makes no network call, so a builder made without arguments and without setPlaylistName can
     * only fail.
     */
    class M3ULoginBuilder : PSLoginRequestBuilder {

        private var hBaseUrl: String? = null
        private var hEpgUrl: String? = null
        private var hPlaylistName: String? = null
        private var hPsLoginType: PSLoginType? = null
        private var hIsCurrentLogin = false
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        constructor()

        constructor(baseUrl: String, psLoginType: PSLoginType) {
            hPsLoginType = psLoginType
            hBaseUrl = baseUrl
        }

        fun setEpgUrl(epgUrl: String): M3ULoginBuilder {
            hEpgUrl = epgUrl
            return this
        }

        fun setPlaylistName(playlistName: String): M3ULoginBuilder {
            hPlaylistName = playlistName
            return this
        }

        /**
         * Set this parameter to make this profile as default login profile.
         */
        override fun setAsDefaultProfile(): M3ULoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): M3ULoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): M3ULoginBuilder {
            hErrorListener = listener
            return this
        }

        fun execute() {
            val hParam = AuthRequestParams()
            hParam.requestType = PSRequestType.LOGIN
            hParam.loginType = hPsLoginType
            hParam.baseUrl = hBaseUrl
            // epgUrl is copied as given and may stay null. The M3U branch in init does not check
            // it.
            hParam.epgUrl = hEpgUrl
            hParam.playlistName = hPlaylistName
            hParam.isCurrentLogin = hIsCurrentLogin
            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(hParam)
        }
    }

    /**
     * Collects credentials and a DNS name. The two-argument constructor fixes the type to
     * DNS_LOGIN. The no-argument one leaves it null, so init reports code -1.
     */
    class DnsLoginBuilder : PSLoginRequestBuilder {

        private var hDnsName: String? = null
        private var hPlaylistName: String? = null
        private var hLoginType: PSLoginType? = null
        private var hIsCurrentLogin = false
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hUsername: String? = null
        private var hPassword: String? = null

        constructor()

        constructor(username: String, password: String) {
            hUsername = username
            hPassword = password
            // DNS_LOGIN is set here, not passed in, so any builder made through this constructor
            // always reaches the DNS_LOGIN branch.
            hLoginType = PSLoginType.DNS_LOGIN
        }

        fun setDns(dnsName: String): DnsLoginBuilder {
            hDnsName = dnsName
            return this
        }

        fun setPlaylistName(playlistName: String): DnsLoginBuilder {
            hPlaylistName = playlistName
            return this
        }

        /**
         * Set this parameter to make this profile as default login profile.
         */
        override fun setAsDefaultProfile(): DnsLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): DnsLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): DnsLoginBuilder {
            hErrorListener = listener
            return this
        }

        fun execute() {
            val hParam = AuthRequestParams()
            hParam.loginType = hLoginType
            hParam.username = hUsername
            hParam.password = hPassword
            hParam.playlistName = hPlaylistName
            // dnsName is optional for init. The DNS_LOGIN branch checks only username and password
            // before it hands params to CredentialLoginAction.
            hParam.dnsName = hDnsName
            hParam.isCurrentLogin = hIsCurrentLogin
            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(hParam)
        }

    }

    /**
     * Collects a code and a login type. With LOGIN_WITH_CODE, init appends the code to
     * config.app_api_endpoint and fetches that URL.
     */
    class LoginWithCodeBuilder : PSLoginRequestBuilder {
        private var hIsDebugMode = false
        private var hApplicationId: String? = null
        private var hLoginCode: String? = null
        private var hLoginType: PSLoginType? = null
        private var hAppCode: String? = null
        private var hIsCurrentLogin = false
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null


        /**
         * Builder for logins with a code.
         *
         * @param loginCode     the login code sent with the request
         * @param loginType     the [PSLoginType] of this login
         */
        constructor(loginCode: String, loginType: PSLoginType) {
            this.hLoginCode = loginCode
            this.hLoginType = loginType
        }

        constructor()

        fun setApplicationId(applicationId: String): LoginWithCodeBuilder {
            hApplicationId = applicationId
            return this
        }

        fun setIsDebug(isDebug: Boolean): LoginWithCodeBuilder {
            hIsDebugMode = isDebug
            return this
        }

        fun setAppCode(appCode: String): LoginWithCodeBuilder {
            this.hAppCode = appCode
            return this
        }

        /**
         * Set this parameter to make this profile as default login profile.
         */
        override fun setAsDefaultProfile(): LoginWithCodeBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): LoginWithCodeBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): LoginWithCodeBuilder {
            hErrorListener = listener
            return this
        }

        /**
         * baseUrl stays unset because the LOGIN_WITH_CODE branch builds its URL from config. Only
         * code is checked there.
         */
        fun execute() {
            val hAuthParams: AuthRequestParams = AuthRequestParams()
            hAuthParams.loginType = hLoginType
            hAuthParams.code = hLoginCode
            hAuthParams.isCurrentLogin = hIsCurrentLogin
            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(hAuthParams)
        }

    }

    /**
     * Sends a code to the online login endpoint. execute fills baseUrl from config.onlineLogin, so
     * with type QR_CODE or CODELOGIN init posts the code as the form field code.
     */
    class CodeLoginBuilder : PSLoginRequestBuilder {
        private var hLoginCode: String? = null
        private var hAppName: String? = null
        private var hLoginType: PSLoginType? = null
        private var hIsCurrentLogin = false
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null


        /**
         * Builder for logins with a code against the online login endpoint.
         *
         * @param qrCode        the login code sent with the request
         * @param loginType     the [PSLoginType] of this login
         */
        constructor(qrCode: String, loginType: PSLoginType) {
            this.hLoginCode = qrCode
            this.hLoginType = loginType
        }

        constructor()

        fun setAppName(appName: String): CodeLoginBuilder {
            this.hAppName = appName
            return this
        }

        override fun setAsDefaultProfile(): CodeLoginBuilder {
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): CodeLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): CodeLoginBuilder {
            hErrorListener = listener
            return this
        }

        fun execute() {
            val hAuthParams: AuthRequestParams = AuthRequestParams()
            hAuthParams.loginType = hLoginType
            hAuthParams.code = hLoginCode
            hAuthParams.isCurrentLogin = hIsCurrentLogin
            // appName is carried in params. The QR_CODE/CODELOGIN branch in init checks only
            // baseUrl and code.
            hAuthParams.appName = this.hAppName

            val psLoginRequest = PSLoginRequest()
            // The new request's psData is read here, before init, to fill baseUrl. That first
            // access resolves the injected ConfigData.
            hAuthParams.baseUrl = psLoginRequest.psData.config.onlineLogin
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(hAuthParams)
        }
    }

    /**
     * Routes a user id and pin to either the online login or the registration endpoint. execute
     * picks the endpoint from the login type.
     */
    class UserIdPinBuilder : PSLoginRequestBuilder {
        private var hUserId: String? = null
        private var hUserPin: String? = null
        private var hLoginType: PSLoginType? = null
        private var hIsCurrentLogin = false
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null


        /**
         * Builder for logins or registrations with a user id and pin.
         *
         * @param userId        the user id
         * @param userPin       the user pin
         * @param loginType     [PSLoginType.USER_ID_PIN] logs in, any other type registers
         */
        constructor(userId: String, userPin: String, loginType: PSLoginType) {
            this.hUserId = userId
            this.hUserPin = userPin
            this.hLoginType = loginType
        }

        constructor()

        override fun setAsDefaultProfile(): UserIdPinBuilder {
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): UserIdPinBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): UserIdPinBuilder {
            hErrorListener = listener
            return this
        }

        fun execute() {
            val hAuthParams: AuthRequestParams = AuthRequestParams()
            hAuthParams.loginType = hLoginType
            hAuthParams.userId = hUserId
            hAuthParams.userPin = hUserPin
            hAuthParams.isCurrentLogin = hIsCurrentLogin

            val psLoginRequest = PSLoginRequest()
            // The endpoint follows the type. USER_ID_PIN goes to config.onlineLogin, and
            // USER_ID_PIN_REGISTER takes the else arm and goes to config.onlineRegister. Both
            // id/pin branches in init post the same userid and pwd form fields. Only the endpoint
            // and the callback that reads the reply differ.
            hAuthParams.baseUrl = if (hLoginType == PSLoginType.USER_ID_PIN) {
                psLoginRequest.psData.config.onlineLogin
            } else {
                psLoginRequest.psData.config.onlineRegister
            }

            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(hAuthParams)
        }

    }

    /**
     * Routes a single code to the online login or the registration endpoint, using the same type
     * check that init uses.
     */
    class QrCodeLoginBuilder : PSLoginRequestBuilder {
        private var hQrCode: String? = null
        private var hLoginType: PSLoginType? = null
        private var hIsCurrentLogin = false
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null


        /**
         * Builder for QR code logins and registrations.
         *
         * @param qrCode        the code sent with the request
         * @param loginType     [PSLoginType.QR_CODE] and [PSLoginType.CODELOGIN] log in, any other type registers
         */
        constructor(qrCode: String, loginType: PSLoginType) {
            this.hQrCode = qrCode
            this.hLoginType = loginType
        }

        constructor()

        override fun setAsDefaultProfile(): QrCodeLoginBuilder {
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): QrCodeLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): QrCodeLoginBuilder {
            hErrorListener = listener
            return this
        }

        fun execute() {
            val hAuthParams: AuthRequestParams = AuthRequestParams()
            hAuthParams.loginType = hLoginType
            hAuthParams.code = hQrCode
            hAuthParams.isCurrentLogin = hIsCurrentLogin

            val psLoginRequest = PSLoginRequest()
            // QR_CODE and CODELOGIN post to onlineLogin. QR_CODE_REGISTER takes the else arm and
            // posts to onlineRegister. In that init branch only the field is_code=true is sent,
            // and the code stored in params is not in the form.
            hAuthParams.baseUrl = when (hLoginType) {
                PSLoginType.QR_CODE, PSLoginType.CODELOGIN -> {
                    psLoginRequest.psData.config.onlineLogin
                }
                else -> {
                    psLoginRequest.psData.config.onlineRegister
                }
            }
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(hAuthParams)
        }
    }

    /**
     * Starts the three-step MAC key flow in init: address lookup, device verification with the MAC
     * key, then the playlist fetch keyed by MAC id and key. This is the only constructor, so a MAC
     * key, a type and a login flag are always supplied.
     */
    class MacKeyLoginBuilder : PSLoginRequestBuilder {
        private var hDeviceType: String? = null
        private var hIpAddress: String? = null
        private var hAppName: String? = null
        private var hMacAddress: String? = null
        private var hMacType: String? = null
        private var hMacKey: String? = null
        private var hIsCurrentLogin = false
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hPsLoginType: PSLoginType? = null
        private var hIsLogin: Boolean = false

        /**
         * Builder for logins with a MAC key.
         *
         * @param macKey        the MAC key
         * @param psLoginType   the [PSLoginType] of this login
         * @param isLogin       stored in the request as its login flag
         */
        constructor(macKey: String, psLoginType: PSLoginType, isLogin: Boolean) {
            this.hMacKey = macKey
            this.hPsLoginType = psLoginType
            this.hIsLogin = isLogin
        }

        /**
         * appName is required. init's MAC_KEY branch reports code 6 when it is null, so calling
         * execute without setAppName fails before any request is sent.
         */
        fun setAppName(appName: String): MacKeyLoginBuilder {
            this.hAppName = appName
            return this
        }

        /**
         * Set this parameter to make this profile as default login profile.
         */
        override fun setAsDefaultProfile(): MacKeyLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): MacKeyLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): MacKeyLoginBuilder {
            hErrorListener = listener
            return this
        }

        fun execute() {
            val hParam = AuthRequestParams()
            hParam.requestType = PSRequestType.LOGIN
            hParam.loginType = hPsLoginType
            // macId and ipAddress do not keep these values for the whole flow. init overwrites
            // ipAddress with the looked-up address, and mackeyLogin overwrites macId with
            // psData.macAddress().
            hParam.macId = hMacAddress
            hParam.macKey = hMacKey
            hParam.ipAddress = hIpAddress
            hParam.deviceType = hDeviceType
            hParam.appName = hAppName
            hParam.macType = hMacType
            hParam.isCurrentLogin = hIsCurrentLogin
            hParam.isLogin = hIsLogin

            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(hParam)
        }
    }

    /**
     * Runs the same three steps as MAC key login but identifies the device by a device code. That
     * code is also the key for the final playlist fetch.
     */
    class ActivateDeviceLoginBuilder : PSLoginRequestBuilder {
        private var hDeviceType: String? = null
        private var hIpAddress: String? = null
        private var hAppName: String? = null
        private var hMacAddress: String? = null
        private var hMacType: String? = null
        private var hDeviceCode: String? = null
        private var hIsCurrentLogin = false
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hPsLoginType: PSLoginType? = null
        private var hIsLogin: Boolean = false

        /**
         * Builder for activating a device with a device code.
         *
         * @param deviceCode    the device code
         * @param psLoginType   the [PSLoginType] of this login
         * @param isLogin       stored in the request as its login flag
         */
        constructor(deviceCode: String, psLoginType: PSLoginType, isLogin: Boolean) {
            this.hDeviceCode = deviceCode
            this.hPsLoginType = psLoginType
            this.hIsLogin = isLogin
        }

        /**
         * Required like MacKeyLoginBuilder's appName. Without it the ACTIVATE_DEVICE branch
         * reports code 6 and sends nothing.
         */
        fun setAppName(appName: String): ActivateDeviceLoginBuilder {
            this.hAppName = appName
            return this
        }

        /**
         * Set this parameter to make this profile as default login profile.
         */
        override fun setAsDefaultProfile(): ActivateDeviceLoginBuilder {
            hIsCurrentLogin = true
            return this
        }

        override fun onResponse(listener: (Int) -> Unit): ActivateDeviceLoginBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): ActivateDeviceLoginBuilder {
            hErrorListener = listener
            return this
        }

        fun execute() {
            val hParam = AuthRequestParams()
            hParam.requestType = PSRequestType.LOGIN
            hParam.loginType = hPsLoginType
            // The device code travels in params.code. fetchActivateDeviceList reads it back after
            // verification succeeds.
            hParam.code = hDeviceCode
            hParam.macId = hMacAddress
            hParam.ipAddress = hIpAddress
            hParam.deviceType = hDeviceType
            hParam.appName = hAppName
            hParam.macType = hMacType
            hParam.isCurrentLogin = hIsCurrentLogin
            hParam.isLogin = hIsLogin

            val psLoginRequest = PSLoginRequest()
            psLoginRequest.hSuccessListener = hSuccessListener
            psLoginRequest.hErrorListener = hErrorListener
            psLoginRequest.init(hParam)
        }
    }

    /**
     * ---------------------------------------END------------------------------------------------
     */


    private fun init(params: AuthRequestParams) {
        // Dispatches on loginType. A null type or a type without a branch lands in else. Every
        // branch except XSTREAM/ONESTREAM first checks its required fields, and when one is null
        // it reports code 6 synchronously and sends nothing.
        when (params.loginType) {
            PSLoginType.M3U -> {
                params.run {
                    // When invokeIfNonNull yields null because baseUrl or playlistName is missing,
                    // the ?: fallback reports code 6. Otherwise the status from checkM3uLogin goes
                    // to PSLoginRequestInitLambda together with this request, the URL and params,
                    // and the flow continues from there.
                    PackageUtils.invokeIfNonNull(baseUrl, playlistName) { url, name ->
                        psAuthData.checkM3uLogin(url, name) { status ->
                            PSLoginRequestInitLambda(this@PSLoginRequest, url, params)(status)
                        }
                    } ?: hErrorListener?.invoke(
                        PSError(
                            IllegalStateException(
                                "Do not forget to pass required credential"
                            ),
                            6
                        )
                    )
                }
            }

            // This branch does not pre-check username, password or baseUrl. params go to the
            // repository as the builder filled them.
            PSLoginType.XSTREAM, PSLoginType.ONESTREAM -> {
                // The status stored for this playlist name controls whether a request is sent. A
                // value of -1 stops the flow with code 3 and no network call. Any other value goes
                // on to the login call.
                psAuthData.checkLoginStatus(params.playlistName) {
                    if (it.toLong() == -1L) {
                        hErrorListener?.let { listener ->
                            PSErrorDispatcher.dispatchError(null, 3, listener)
                        }
                    } else {
                        // A text reply goes to parseDnsLogin with the same params, which may by
                        // then hold a token from onSdkToken. Its status reaches hSuccessListener.
                        // A non-text reply reports code 2.
                        psApiRepository.login(
                            params,
                            object : SdkCallback {
                                override fun onSdkResponse(result: Any?) {
                                    if (result is String) {
                                        psAuthData.parseDnsLogin(result, params) { status ->
                                            hSuccessListener?.invoke(status)
                                        }
                                    } else {
                                        hErrorListener?.let { listener ->
                                            PSErrorDispatcher.dispatchError(null, 2, listener)
                                        }
                                    }
                                }

                                // Besides onSdkResponse and onSdkError only onSdkToken matters: a OneStream
                                // token goes into params, so the stored connection keeps it.
                                override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                                override fun onSdkError(t: Throwable) {
                                    hErrorListener?.let { listener ->
                                        PSErrorDispatcher.dispatchError(t, 1, listener)
                                    }
                                }

                                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                                override fun onSdkToken(token: String) { params.token = token }
                                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}
                                override fun onSdkVpnResponse(vpn: VpnModel) {}
                            })
                    }
                }

            }

            // CredentialLoginAction receives params and this request and runs when invokeIfNonNull
            // gets both username and password. When invokeIfNonNull yields null, the fallback
            // reports code 6.
            PSLoginType.DNS_LOGIN -> {
                params.run {
                    PackageUtils.invokeIfNonNull(username, password, CredentialLoginAction(params, this@PSLoginRequest))
                        ?: hErrorListener?.invoke(
                        PSError(
                            IllegalStateException(
                                "Do not forget to pass required credential"
                            ),
                            6
                        )
                    )
                }
            }

            // Only code is checked. The URL is config.app_api_endpoint with the code appended and
            // no separator added. For example, an endpoint ending in a slash plus code AB12 gives
            // that endpoint followed directly by AB12.
            PSLoginType.LOGIN_WITH_CODE -> {
                params.run {
                    code?.let {
                        psApiRepository.getDns(
                            psData.config.app_api_endpoint + it, object : SdkCallback {
                                override fun onSdkResponse(result: Any?) {
                                    if (result is String) {
                                        // parseLoginWithCode receives the reply text and params,
                                        // and its status goes straight to hSuccessListener.
                                        psAuthData.parseLoginWithCode(result, params) { status ->
                                            hSuccessListener?.invoke(status)
                                        }
                                    } else hErrorListener?.let { listener ->
                                        PSErrorDispatcher.dispatchError(null, 2, listener)
                                    }
                                }

                                override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                                override fun onSdkError(t: Throwable) {
                                    hErrorListener?.let { listener ->
                                        PSErrorDispatcher.dispatchError(t, 1, listener)
                                    }
                                }

                                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                                override fun onSdkToken(token: String) {}
                                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}
                                override fun onSdkVpnResponse(vpn: VpnModel) {}
                            })
                    } ?: hErrorListener?.invoke(
                        PSError(
                            IllegalStateException(
                                "Do not forget to pass required credential"
                            ),
                            6
                        )
                    )
                }
            }

            // Posts userid and pwd as multipart form fields to baseUrl, which UserIdPinBuilder set
            // to onlineLogin. userPinUrl builds the extra argument from the same three values. A
            // missing baseUrl, userId or userPin makes invokeIfNonNull yield null, and the
            // fallback reports code 6.
            PSLoginType.USER_ID_PIN -> {
                params.run {
                    PackageUtils.invokeIfNonNull(baseUrl, userId, userPin) { endPoint, key, pin ->
                        psApiRepository.postRequest(
                            endPoint,
                            MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("userid", key)
                                .addFormDataPart("pwd", pin)
                                .build(),
                            userPinUrl(endPoint, key, pin),
                            object : SdkCallback {
                                override fun onSdkResponse(result: Any?) {
                                    if (result is String) {
                                        // A new LoginSdkCallback16 is made for each text reply and
                                        // is given this request and params along with the raw
                                        // text.
                                        LoginSdkCallback16(this@PSLoginRequest, params).let { callback ->
                                            callback.onSdkResponse(result)
                                        }
                                    } else hErrorListener?.let { listener ->
                                        PSErrorDispatcher.dispatchError(null, 2, listener)
                                    }
                                }

                                override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                                override fun onSdkError(t: Throwable) {
                                    hErrorListener?.let { listener ->
                                        PSErrorDispatcher.dispatchError(t, 1, listener)
                                    }
                                }

                                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                                override fun onSdkToken(token: String) {}
                                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}
                                override fun onSdkVpnResponse(vpn: VpnModel) {}
                            })
                    } ?: hErrorListener?.invoke(
                        PSError(
                            IllegalStateException(
                                "Do not forget to pass required credential"
                            ),
                            6
                        )
                    )
                }
            }

            // Same request as USER_ID_PIN, down to the form field names. Here baseUrl came from
            // onlineRegister, and the reply goes to LoginSdkCallback12.
            PSLoginType.USER_ID_PIN_REGISTER -> {
                params.run {
                    PackageUtils.invokeIfNonNull(baseUrl, userId, userPin) { endPoint, key, pin ->
                        psApiRepository.postRequest(
                            endPoint,
                            MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("userid", key)
                                .addFormDataPart("pwd", pin)
                                .build(),
                            userPinUrl(endPoint, key, pin),
                            object : SdkCallback {
                                override fun onSdkResponse(result: Any?) {
                                    if (result is String) {
                                        // The registration reply is handed on the same way as in
                                        // USER_ID_PIN, but to LoginSdkCallback12.
                                        LoginSdkCallback12(this@PSLoginRequest, params).let { callback ->
                                            callback.onSdkResponse(result)
                                        }
                                    } else hErrorListener?.let { listener ->
                                        PSErrorDispatcher.dispatchError(null, 2, listener)
                                    }
                                }

                                override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                                override fun onSdkError(t: Throwable) {
                                    hErrorListener?.let { listener ->
                                        PSErrorDispatcher.dispatchError(t, 1, listener)
                                    }
                                }

                                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                                override fun onSdkToken(token: String) {}
                                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}
                                override fun onSdkVpnResponse(vpn: VpnModel) {}
                            })
                    } ?: hErrorListener?.invoke(
                        PSError(
                            IllegalStateException(
                                "Do not forget to pass required credential"
                            ),
                            6
                        )
                    )
                }
            }

            // Needs only baseUrl. The form carries is_code=true and no code, and the third
            // argument to postRequest is null, as in the QR_CODE branch.
            PSLoginType.QR_CODE_REGISTER -> params.run {
                baseUrl?.let { url ->
                    psApiRepository.postRequest(
                        url,
                        MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("is_code", "true")
                            .build(),
                        null,
                        object : SdkCallback {
                            // Unlike the other branches, the reply is not checked for String. Any
                            // result, including null or a non-text value, goes directly to
                            // registerQrCode, and no code 2 can arise here.
                            override fun onSdkResponse(result: Any?) {
                                psAuthData.registerQrCode(result) { status ->
                                    hSuccessListener?.invoke(status)
                                }
                            }

                            override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                            override fun onSdkError(t: Throwable) {
                                hErrorListener?.let { listener ->
                                    PSErrorDispatcher.dispatchError(t, 1, listener)
                                }
                            }

                            override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                            override fun onSdkToken(token: String) {}
                            override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}
                            override fun onSdkVpnResponse(vpn: VpnModel) {}
                        })
                }
                    ?: hErrorListener?.invoke(
                        PSError(
                            IllegalStateException(
                                "Do not forget to pass required credential"
                            ),
                            6
                        )
                    )
            }

            // Posts the code as the single form field code to baseUrl. When invokeIfNonNull yields
            // null because baseUrl or code is missing, the fallback reports code 6.
            PSLoginType.QR_CODE, PSLoginType.CODELOGIN -> {
                params.run {
                    PackageUtils.invokeIfNonNull(baseUrl, code) { url, qrCode ->
                        psApiRepository.postRequest(
                            url,
                            MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("code", qrCode)
                                .build(),
                            null,
                            object : SdkCallback {
                                override fun onSdkResponse(result: Any?) {
                                    if (result is String) {
                                        // Text replies go to a new LoginSdkCallback14 together
                                        // with this request and params.
                                        LoginSdkCallback14(this@PSLoginRequest, params).let { callback ->
                                            callback.onSdkResponse(result)
                                        }
                                    } else hErrorListener?.let { listener ->
                                        PSErrorDispatcher.dispatchError(null, 2, listener)
                                    }
                                }

                                override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                                override fun onSdkError(t: Throwable) {
                                    hErrorListener?.let { listener ->
                                        PSErrorDispatcher.dispatchError(t, 1, listener)
                                    }
                                }

                                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                                override fun onSdkToken(token: String) {}
                                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}
                                override fun onSdkVpnResponse(vpn: VpnModel) {}
                            })
                    } ?: hErrorListener?.invoke(
                        PSError(
                            IllegalStateException(
                                "Do not forget to pass required credential"
                            ),
                            6
                        )
                    )
                }
            }
            // this.run makes the value of invokeIfNonNull the value of the block. The ?: after run
            // therefore reports code 6 when invokeIfNonNull yields null because macKey or appName
            // is missing.
            PSLoginType.MAC_KEY -> {
                this.run {
                    PackageUtils.invokeIfNonNull(params.macKey, params.appName) { macKey, appName ->
                        // Resolves the public IP address before verifying the device.
                        psApiRepository.fetchGet(object : SdkCallback {
                            // The lookup reply text is used as the IP address without any format
                            // check. It is stored in params and passed on. Verification starts
                            // only from inside this callback, which keeps the three calls in
                            // order.
                            override fun onSdkResponse(result: Any?) {
                                if (result is String) {
                                    params.ipAddress = result
                                    mackeyLogin(params, result, macKey, appName)
                                } else {
                                    hErrorListener?.let { listener ->
                                        PSErrorDispatcher.dispatchError(null, 2, listener)
                                    }
                                }
                            }

                            override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                            override fun onSdkToken(token: String) {}
                            override fun onSdkResponseInInputStream(inputStream: InputStream) {}
                            override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                            override fun onSdkError(t: Throwable) {
                                hErrorListener?.let { listener ->
                                    PSErrorDispatcher.dispatchError(t, 1, listener)
                                }
                            }

                            override fun onSdkVpnResponse(vpn: VpnModel) {}
                        }, "https://checkip.justwatch.com/")
                    }
                } ?: hErrorListener?.invoke(
                    PSError(
                        IllegalStateException(
                            "Do not forget to pass required credential"
                        ),
                        6
                    )
                )
            }
            // Same shape as MAC_KEY, with params.code as the device code. Both code and appName
            // must be non-null, or the fallback after run reports code 6.
            PSLoginType.ACTIVATE_DEVICE -> {
                this.run {
                    PackageUtils.invokeIfNonNull(params.code, params.appName) { deviceCode, appName ->
                        // Resolves the public IP address before activating the device.
                        psApiRepository.fetchGet(object : SdkCallback {
                            override fun onSdkResponse(result: Any?) {
                                // As in MAC_KEY, the lookup text becomes params.ipAddress before
                                // activateDeviceLogin sends it as ip_address.
                                if (result is String) {
                                    params.ipAddress = result
                                    activateDeviceLogin(params, result, deviceCode, appName)
                                } else {
                                    hErrorListener?.let { listener ->
                                        PSErrorDispatcher.dispatchError(null, 2, listener)
                                    }
                                }
                            }

                            override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                            override fun onSdkToken(token: String) {}
                            override fun onSdkResponseInInputStream(inputStream: InputStream) {}
                            override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                            override fun onSdkError(t: Throwable) {
                                hErrorListener?.let { listener ->
                                    PSErrorDispatcher.dispatchError(t, 1, listener)
                                }
                            }

                            override fun onSdkVpnResponse(vpn: VpnModel) {}
                        }, "https://checkip.justwatch.com/")
                    }
                } ?: hErrorListener?.invoke(
                    PSError(
                        IllegalStateException(
                            "Do not forget to pass required credential"
                        ),
                        6
                    )
                )
            }
            else -> {
                // Reached by a null login type, for example from a builder made with its
                // no-argument constructor, or by a type with no branch here. It reports code -1
                // with no cause, and no request is sent.
                hErrorListener?.invoke(PSError(null, -1))
            }
        }

    }

    /**
     * Second step of the MAC key flow, called from init with the looked-up IP. It writes this
     * device's MAC address into b.macId before posting, because fetchMacKeyPlaylist later needs
     * b.macId and b.macKey. The form sends the MAC address twice, as mac_address and mac_id, along
     * with type, IP, device type, platform, app name and key.
     */
    internal fun mackeyLogin(b: AuthRequestParams, ip: String, macKey: String, appName: String) {
        val macId = psData.macAddress()
        b.macId = macId
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "mac_type",
                psData.macType(PurpleSDK.sdkContext)
            )
            .addFormDataPart("mac_address", macId)
            .addFormDataPart("ip_address", ip)
            .addFormDataPart("device_type", psData.deviceType())
            .addFormDataPart("platform", "Android")
            .addFormDataPart("app_name", appName)
            .addFormDataPart("mac_id", macId)
            .addFormDataPart("mac_key", macKey)
            .build()
        // The endpoint comes from config.verifyDevice, which activateDeviceLogin also uses. The
        // third argument is null.
        psApiRepository.postRequest(psData.config.verifyDevice, request, null, object : SdkCallback {
            override fun onSdkResponse(result: Any?) {

                if (result is String) {
                    // Turns the verification result into the next step. Status 1 goes on to
                    // fetchMacKeyPlaylist, and anything else reports code 2.
                    val onCallback: (Int) -> Unit = { status ->
                        if (status == 1) {
                            fetchMacKeyPlaylist(b)
                        } else {
                            hErrorListener?.let { listener ->
                                PSErrorDispatcher.dispatchError(null, 2, listener)
                            }
                        }
                    }
                    // Status is 1 only for a non-blank JSON object whose success field is true.
                    // For example, {"success":true} gives 1, {"success":false} gives 0, and {}
                    // gives 0 because has fails. getBoolean also accepts the strings "true" and
                    // "false", and any other value throws. Because onCallback(1) runs inside the
                    // try, an exception thrown while starting fetchMacKeyPlaylist is also caught
                    // and turned into code 2.
                    try {
                        val status = !isBlankOrNull(result) && JSONObject(result)
                            .run { has("success") && getBoolean("success") }
                        onCallback(if (status) 1 else 0)
                    } catch (e: Exception) {
                        // Any exception, such as JSONObject rejecting non-JSON text, makes the
                        // status 0, which reports code 2.
                        onCallback(0)
                    }
                } else {
                    // A non-text reply reports code 2, the same as an unsuccessful status, so the
                    // listener cannot tell the two apart.
                    hErrorListener?.let { listener ->
                        PSErrorDispatcher.dispatchError(null, 2, listener)
                    }
                }

            }

            // The callback interface requires these methods. This verification step ignores
            // categories, tokens, stream replies, DNS-info replies and VPN data.
            override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
            override fun onSdkToken(token: String) {}
            override fun onSdkResponseInInputStream(inputStream: InputStream) {}
            override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

            override fun onSdkError(t: Throwable) {
                hErrorListener?.let { listener ->
                    PSErrorDispatcher.dispatchError(t, 1, listener)
                }
            }

            override fun onSdkVpnResponse(vpn: VpnModel) {
            }
        })
    }

    /**
     * Second step of device activation. Unlike mackeyLogin, it does not write the MAC address into
     * b, because the final step needs only b.code. The form sends device_code, MAC type and
     * address, IP, device type, platform and app name, and no mac_key.
     */
    internal fun activateDeviceLogin(b: AuthRequestParams, ip: String, deviceCode: String, appName: String)
    {
        val req = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("device_code", deviceCode)
            .addFormDataPart("mac_type", psData.macType(PurpleSDK.sdkContext))
            .addFormDataPart("mac_address", psData.macAddress())
            .addFormDataPart("ip_address", ip)
            .addFormDataPart("device_type", psData.deviceType())
            .addFormDataPart("platform", "Android")
            .addFormDataPart("app_name", appName)
            .build()
        // Posts to the same verifyDevice endpoint as mackeyLogin and reads the reply by the same
        // success rule.
        psApiRepository.postRequest(psData.config.verifyDevice, req, null, object : SdkCallback {
            override fun onSdkResponse(result: Any?) {
                if (result is String) {
                    // Status 1 moves on to the playlist fetch. Any other status reports code 2, as in
                    // mackeyLogin.
                    val onCallback: (Int) -> Unit = { status ->
                        if (status == 1) {
                            fetchActivateDeviceList(b)
                        } else hErrorListener?.let { listener -> PSErrorDispatcher.dispatchError(null, 2, listener) }
                    }
                    // Only a non-blank JSON reply whose success is true yields 1. A blank reply, a
                    // missing or false success field, or unparsable text yields 0. As in
                    // mackeyLogin, an exception thrown while starting the playlist fetch is also
                    // caught and becomes 0.
                    try {
                        val status = !isBlankOrNull(result) && JSONObject(result)
                            .run { has("success") && getBoolean("success") }
                        onCallback(if (status) 1 else 0)
                    } catch (e: Exception) {
                        onCallback(0)
                    }
                } else {
                    hErrorListener?.let { listener ->
                        PSErrorDispatcher.dispatchError(null, 2, listener)
                    }
                }
            }

            override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
            override fun onSdkToken(token: String) {}
            override fun onSdkResponseInInputStream(inputStream: InputStream) {}
            override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

            override fun onSdkError(t: Throwable) {
                hErrorListener?.let { listener ->
                    PSErrorDispatcher.dispatchError(t, 1, listener)
                }
            }

            override fun onSdkVpnResponse(vpn: VpnModel) {
            }
        })
    }

    /**
     * Final step of activation. It posts the device code to config.playlist and hands a text reply
     * to parsePlaylist under ACTIVATE_DEVICE, keyed by the same code. A null code reports code 6
     * without sending a request.
     */
    internal fun fetchActivateDeviceList(b: AuthRequestParams) {
        b.let {  params->
            params.code?.let {  code->
                psApiRepository.postRequest(psData.config.playlist, MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "device_code", code
                    )
                    .build(), null, object : SdkCallback {
                    override fun onSdkResponse(result: Any?) {
                        if (result is String) {
                            // The let above runs only for a non-null code, so the fallback after
                            // ?: is not reached here. The parsed status goes unchanged to
                            // hSuccessListener.
                            psAuthData.parsePlaylist(result, PSLoginType.ACTIVATE_DEVICE, b.code ?: "") { status ->
                                hSuccessListener?.invoke(status)
                            }
                        } else {
                            hErrorListener?.let { listener ->
                                PSErrorDispatcher.dispatchError(null, 2, listener)
                            }
                        }
                    }

                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                    override fun onSdkToken(token: String) {}
                    override fun onSdkResponseInInputStream(inputStream: InputStream) {}
                    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                    override fun onSdkError(t: Throwable) {
                        hErrorListener?.let { listener ->
                            PSErrorDispatcher.dispatchError(t, 1, listener)
                        }
                    }

                    override fun onSdkVpnResponse(vpn: VpnModel) {
                    }
                })

            } ?: hErrorListener?.invoke(
                PSError(
                    IllegalStateException(
                        "Do not forget to pass required credential"
                    ),
                    6
                )
            )
        }
    }

    /**
     * Final MAC key step. It needs b.macId, written by mackeyLogin, and b.macKey from the builder,
     * and posts both to config.mackey. A text reply goes to parsePlaylist under MAC_KEY, keyed by
     * the MAC key. When invokeIfNonNull yields null, the fallback reports code 6.
     */
    internal fun fetchMacKeyPlaylist(b: AuthRequestParams) {
        PackageUtils.invokeIfNonNull(b.macId, b.macKey) { macId, macKey ->
            psApiRepository.postRequest(psData.config.mackey, MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("mac_id", macId)
                .addFormDataPart("mac_key", macKey)
                .build(), null, object : SdkCallback {
                override fun onSdkResponse(result: Any?) {
                    if (result is String) {
                        // The parsed status goes straight to hSuccessListener. Transport errors
                        // and non-text replies report codes 1 and 2, as in the earlier steps.
                        psAuthData.parsePlaylist(result, PSLoginType.MAC_KEY, b.macKey ?: "") { status ->
                            hSuccessListener?.invoke(status)
                        }
                    } else {
                        hErrorListener?.let { listener ->
                            PSErrorDispatcher.dispatchError(null, 2, listener)
                        }
                    }
                }

                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                override fun onSdkToken(token: String) {}
                override fun onSdkResponseInInputStream(inputStream: InputStream) {}
                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                override fun onSdkError(t: Throwable) {
                    hErrorListener?.let { listener ->
                        PSErrorDispatcher.dispatchError(t, 1, listener)
                    }
                }

                override fun onSdkVpnResponse(vpn: VpnModel) {
                }
            })
        } ?: hErrorListener?.invoke(
            PSError(
                IllegalStateException(
                    "Do not forget to pass required credential"
                ),
                6
            )
        )
    }

    /**
     * Requests [url] and hands a text response together with [builder] to the DNS login parser.
     */
    fun callDNSCodeModeApi(url: String, builder: AuthRequestParams) {
        // Failures use the same codes as init: a thrown error reports 1 and a non-text reply
        // reports 2. hSuccessListener and hErrorListener must be set on this instance first, or
        // the outcome is dropped.
        psApiRepository.getDns(url, object : SdkCallback {
            override fun onSdkResponse(result: Any?) {
                if (result is String) {
                    // builder is passed to parseDnsLogin unchanged, so the fields the caller set
                    // are exactly what the parser sees.
                    psAuthData.parseDnsLogin(result, builder) { status ->
                        hSuccessListener?.invoke(status)
                    }
                } else {
                    hErrorListener?.let { listener ->
                        PSErrorDispatcher.dispatchError(null, 2, listener)
                    }
                }
            }

            override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
            override fun onSdkToken(token: String) {}
            override fun onSdkResponseInInputStream(inputStream: InputStream) {}
            override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

            override fun onSdkError(t: Throwable) {
                hErrorListener?.let { listener ->
                    PSErrorDispatcher.dispatchError(t, 1, listener)
                }
            }

            override fun onSdkVpnResponse(vpn: VpnModel) {
            }
        })
    }

}
