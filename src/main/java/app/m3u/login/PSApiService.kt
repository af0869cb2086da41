/*
 * Declares Retrofit endpoints that each take their full URL at call time through @Url, so one
 * service can reach any host. Every method returns a Call that the caller must execute or enqueue.
 */
package app.m3u.login

import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface PSApiService {
    @GET
    fun fetchVpn(@Url url: String): retrofit2.Call<VpnModel>

    @GET
    fun fetchResponseBody(@Url url: String): retrofit2.Call<ResponseBody>

    @GET
    fun fetchTmdb(@Url url: String): retrofit2.Call<TmdbModel>

    @GET
    fun fetchRawBody(@Url url : String): Call<ResponseBody>

    /**
     * A String result needs a converter that can produce strings to be registered on the Retrofit
     * instance.
     */
    @GET
    fun fetchString(@Url url: String): Call<String>

    @POST
    fun postBody(@Url url: String, @Body body : RequestBody): Call<ResponseBody>

}
