/*
 * Wraps three connection tasks as objects of the suspend function type (CoroutineScope) -> Unit,
 * so an instance can be passed straight to launch as its block. Each object keeps its arguments
 * from construction. When the coroutine runs, it calls the matching top-level function with them;
 * the scope it receives is not used.
 */
package app.parse

import auth.AuthRequestParams
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope

// The tasks the SDK requests start as coroutine blocks, `scope.launch(block = X(...))`; each runs
// the function of its file.

/** getConnection: the stored connection with this uid (null if none), on the main thread. */
class GetConnectionContinuation(
    private val authData: AuthData,
    private val connectionId: Long,
    private val callback: (ConnectionInfoModel?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = getConnection(authData, connectionId, callback)
}

/** deleteConnectionPermanent: removes the stored connection with this uid. */
class DeleteConnectionContinuation(
    private val authData: AuthData,
    private val connectionId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteConnectionPermanent(authData, connectionId)
}

/** verifyQrAndUserIdPinLogin: 1 connections stored, 8 none in the reply, 0 failure. */
class VerifyQrLoginContinuation(
    private val authData: AuthData,
    private val loginRequest: AuthRequestParams,
    private val responseJson: Any?,
    private val resultCallback: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The reply stays Any? here; it is read inside verifyQrAndUserIdPinLogin.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        verifyQrAndUserIdPinLogin(authData, loginRequest, responseJson, resultCallback)
}
