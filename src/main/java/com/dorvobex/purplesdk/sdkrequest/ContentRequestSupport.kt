/*
 * Gives the catch-up and details requests their shared steps. A request turns the current
 * connection into AuthRequestParams with contentParams, then passes its real API call to
 * withContentToken as onReady, so a OneStream token is stored first. It reports every failure
 * through dispatchErrorOnMain. Successes and errors both reach listeners through onMain, which
 * returns at once, so the caller never waits for a listener.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.m3u.login.DnsInfoModel
import app.m3u.login.PSApiRepository
import app.m3u.login.SdkCallback
import auth.AuthRequestParams
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.InputStream

/*
 * Shared by the content requests (PSFetchDataRequest, PSDescriptionRequest, PSCatchupRequest):
 * their scope, the request values of the current connection, and the hop to the main thread on
 * which their listeners are called.
 */

/**
 * Parsing and storing of the content requests run here, off the main thread. SupervisorJob keeps
 * one failed job from cancelling the others.
 */
internal val contentScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Runs the block on the main thread; the content requests call their listeners there, since
 * their callers set LiveData values and touch views.
 */
internal fun onMain(block: () -> Unit) {
    // The outer launch only moves the work into a contentScope coroutine; launchOnMain is then
    // called from there, off the caller's frame.
    contentScope.launch { launchOnMain { block() } }
}

/**
 * Hands the error code (and its cause) to the listener on the main thread.
 */
internal fun dispatchErrorOnMain(listener: ((PSError) -> Unit)?, error: Throwable?, code: Int) {
    // With a null listener nothing is dispatched and the error is dropped. Otherwise the cause,
    // the code and the listener go to PSErrorDispatcher on the main thread.
    listener?.let { onMain { PSErrorDispatcher.dispatchError(error, code, it) } }
}

/**
 * The request values of a content request for the connection: its server, account and stream
 * type. The API follows the connection type: OneStream servers take the OneStream requests,
 * every other server the Xtream player_api ones.
 */
internal fun contentParams(connection: ConnectionInfoModel, streamType: PSStreamType) =
    AuthRequestParams().apply {
        // A ONESTREAM connection always gets the ONESTREAM login type, whatever its stored
        // loginType, and this is what makes withContentToken log in first. For example, type
        // ONESTREAM with loginType DEFAULT gives ONESTREAM.
        loginType = if (connection.type == PSConnectionType.ONESTREAM) PSLoginType.ONESTREAM else connection.loginType
        type = connection.type
        playlistType = connection.playlistType
        uid = connection.uid
        // baseUrl and domainUrl both come from domainUrl. The requests null-check baseUrl, so a
        // connection without domainUrl fails with code 6.
        baseUrl = connection.domainUrl
        domainUrl = connection.domainUrl
        username = connection.username
        password = connection.password
        userAgent = connection.userAgent
        // Inside apply, the parameter named streamType shadows the property, so this. is needed to
        // assign the property.
        this.streamType = streamType
    }

/**
 * OneStream content requests need a session token, so for OneStream the account logs in first
 * and [onReady] runs once the login has answered; other APIs go straight to [onReady].
 */
internal fun PSApiRepository.withContentToken(
    params: AuthRequestParams,
    onReady: () -> Unit,
    onError: (Throwable) -> Unit
) {
    // For every other login type, onReady runs at once on the caller's thread, before this
    // function returns.
    if (params.loginType != PSLoginType.ONESTREAM) {
        onReady()
        return
    }
    // onReady and onError run on whatever thread the repository calls back on; the requests move
    // to the main thread on their own.
    login(params, object : ContentSdkCallback() {
        override fun onSdkToken(token: String) {
            // The token is written into the same params object that onReady's call then uses, so
            // it has to arrive before onSdkResponse fires.
            params.token = token
        }

        override fun onSdkResponse(response: Any?) {
            // Any login response starts the content call; the response's content is not examined.
            onReady()
        }

        override fun onSdkError(throwable: Throwable) {
            // On a login failure only onError runs, and onReady never does.
            onError(throwable)
        }
    })
}

/**
 * An SdkCallback that ignores every event; the content requests override the ones they wait for.
 */
internal open class ContentSdkCallback : SdkCallback {
    /**
     * An event a subclass does not override is never noticed; both content requests override only
     * onSdkResponse and onSdkError.
     */
    override fun onSdkResponse(response: Any?) {}

    override fun onSdkResponseWithDns(response: Any?, dns: DnsInfoModel) {}

    override fun onSdkError(throwable: Throwable) {}

    override fun onSdkResponseInInputStream(response: InputStream) {}

    override fun onSdkToken(token: String) {}

    override fun onSdkVpnResponse(vpn: VpnModel) {}

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
}

/**
 * The error for a request whose server, user name or password is missing (code 6).
 */
internal fun missingCredentials() = IllegalStateException("Do not forget to pass required credential")
