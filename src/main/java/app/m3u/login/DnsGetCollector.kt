/*
 * Collects HTTP responses from a DNS login made by GET and turns each one into a listener callback
 * on the main thread. A body that passes getValidResponse goes to the listener together with the
 * DNS config. A missing or invalid body reports an error, but only when failOnNull is set;
 * otherwise it is ignored.
 */
package app.m3u.login

import app.json.getValidResponse
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class DnsGetCollector<T>(
    private val repository: PSApiRepository,
    private val listener: SdkCallback,
    private val config: DnsInfoModel,
    private val failOnNull: Boolean
) : FlowCollector<T> {


    override suspend fun emit(value: T) {
        // Each emitted value is treated as Response<ResponseBody>, whatever T is declared as.
        val resp = value as Response<ResponseBody>
        handleResponse(resp)
    }


    private suspend fun handleResponse(response: Response<ResponseBody>) {
        val body = response.body()
        if (body != null) {
            // use closes the body after parsing, whether the parsed result is valid or null.
            body.use {
                when (val data = body.getValidResponse(response.code())) {
                    null -> {
                        if (failOnNull)
                            launchOnMain { listener.onSdkError(Throwable()) }
                    }

                    else -> {
                        launchOnMain {
                            listener.onSdkResponseWithDns(data, config)
                            // Cancelling this call's job after the first valid result ends the
                            // server loop that is waiting on it; the shared scope stays usable.
                            coroutineContext.cancel(CancellationException("cancel scope manually when DNS login via GET"))
                        }
                    }
                }
            }
        } else if (failOnNull) {
            launchOnMain { listener.onSdkError(Throwable()) }
        }

    }


}
