/*
 * Fetches a VPN model from a URL and passes it to the callback. The request runs on the IO
 * dispatcher, and a failed request or a missing body ends in onSdkError.
 */
package app.m3u.login

import com.dorvobex.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class CallVpnApiCoroutine(
    private val repository: PSApiRepository,
    private val url: String,
    private val callback: SdkCallback) : suspend (CoroutineScope) -> Unit {

    /** The argument order PSVpnRequest passes. */
    constructor(callback: SdkCallback, repository: PSApiRepository, url: String) : this(repository, url, callback)

    override suspend fun invoke(scope: CoroutineScope) {

        // VpnApiCoroutine receives this flow's collector, and its work is the upstream that flowOn
        // and catch act on.
        val flow = flow<Response<VpnModel>> { VpnApiCoroutine(repository = repository, url = url)(this) }

        flow.flowOn(Dispatchers.IO)
            .catch { callback.onSdkError(it)}
            .collect {
                val vpnModel = it.body()
                // A response whose body() is null, as Retrofit gives for unsuccessful responses,
                // is reported as a bare Throwable.
                if (vpnModel != null)
                    callback.onSdkVpnResponse(vpnModel)
                else
                    callback.onSdkError(Throwable())
            }
    }
}
