/*
 * Fetches VPN data from url by executing the Retrofit call synchronously and emitting the whole
 * response to the collector.
 */
package app.m3u.login

import com.dorvobex.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class VpnApiCoroutine(private val repository: PSApiRepository, private val url: String) {
    suspend operator fun invoke(collector: FlowCollector<Response<VpnModel>>) {
        collector.emit(repository.apiService.getVpn(url).execute())
    }
}
