package app.m3u.login

import app.json.credentialsUrl
import app.json.loginRequest
import app.json.playerApiUrl
import com.dorvobex.purplesdk.sdknums.PSLoginType
import auth.AuthRequestParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class PSApiRepository(
    val psApiInterface: PSApiService
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the other requests started on this
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun runCredentialRequest(dns : DnsInfoModel , isReturnError : Boolean , callback: SdkCallback) {
        // The error handler decides from isReturnError whether a failure reaches the callback; the
        // collector receives the dns to tie the response to it.
        flow { PurpleGetApiCoroutine(this@PSApiRepository, dns.getUrl)(this) }
            .flowOn(Dispatchers.IO)
            .catch { DnsGetErrorHandler(isReturnError , callback).handle(it) }
            .collect(DnsGetCollector<Response<ResponseBody>>(this@PSApiRepository , callback , dns , isReturnError))
    }

    suspend fun requestSuspend(callback: SdkCallback, url: String) {
        flow { PurpleGetApiCoroutine(this@PSApiRepository, url)(this) }
            .flowOn(Dispatchers.IO)
            .catch(CommonGetErrorHandler(callback)::invoke)
            .collect(SdkResponseCollector<Any>(callback))
    }


    fun login(psConfig: AuthRequestParams,
              callback: SdkCallback) {
        val loginType = psConfig.loginType
        val baseUrl = psConfig.baseUrl
        val userName = psConfig.username
        val password = psConfig.password
        // All four credentials must be present before any request starts; otherwise the callback
        // gets an error and nothing is sent.
        if (loginType != null && baseUrl != null && userName != null && password != null) {
            // ONESTREAM logins go through the auth coroutine; the others post the credentials to the player API
            if (loginType == PSLoginType.ONESTREAM) {
                // The launch returns at once; results arrive only through the callback, on an IO
                // thread.
                scope.launch { CallAuthApiCoroutine(this@PSApiRepository, baseUrl, userName, password, callback)(this) }
            }else{
                // The credentials go both in the multipart body and in the query URL.
                postRequest(
                    playerApiUrl(baseUrl),
                    loginRequest(userName, password), credentialsUrl(baseUrl, userName, password), callback
                )
            }
        }else{
            callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        }
    }

    /**
     * Fire-and-forget: the job is not returned, so the caller cannot cancel it.
     */
    fun postRequest(
        postUrl: String,
        postBody: MultipartBody,
        queryUrl: String?,
        callback: SdkCallback,
    ) {
        scope.launch {
            CommonPostCoroutine(this@PSApiRepository , postUrl , postBody , queryUrl , callback)(this)
        }
    }


    fun fetchRaw(
        callback: SdkCallback,
        url: String,
    ) {
        scope.launch {
            M3ULoginJob(callback , this@PSApiRepository , url).run()
        }
    }

    fun fetchGet(
        callback: SdkCallback,
        getUrl: String,
    ) {
        scope.launch {
            CommonGetApiScopeCoroutine(callback , this@PSApiRepository , getUrl).run()
        }
    }

    /**
     * The POST as a flow: it sends [body] to [url] when collected and emits the raw response.
     */
    fun commonPostFlow(url: String, body: RequestBody): Flow<Response<ResponseBody>> =
        flow { PostCallFlow(this@PSApiRepository, url, body)(this) }

    /**
     * Code login: GETs [url]; the reply, Base64-encoded four times, reaches the callback decoded
     * when it is JSON.
     */
    fun getDns(url: String, callback: SdkCallback) {
        scope.launch {
            LoginWithCodeCall(callback, this@PSApiRepository, url).login()
        }
    }

    /**
     * GETs the code-mode configuration at [url] and hands its text on as it arrived.
     */
    fun fetchCodeModeConfig(url: String, callback: SdkCallback) {
        scope.launch {
            CodeModeConfigCoroutine(this@PSApiRepository, url, callback)(this)
        }
    }

    /**
     * Multi-server login: tries the servers of [dnsList] in order until one answers validly.
     */
    fun loadWithLoopingList(dnsList: ArrayList<DnsInfoModel>, callback: SdkCallback) {
        scope.launch {
            with(DnsLoopingCall(dnsList, this@PSApiRepository, callback)) { callDnsLoopingApi() }
        }
    }

    /**
     * The static forms of the two GETs, as CallAuthApiCoroutine and the Java continuations call
     * them (repository passed first or among the arguments).
     */
    companion object {
        @JvmStatic
        suspend fun requestSuspend(callback: SdkCallback, repository: PSApiRepository, url: String) =
            repository.requestSuspend(callback, url)

        @JvmStatic
        suspend fun runCredentialRequest(
            repository: PSApiRepository, dns: DnsInfoModel, isReturnError: Boolean, callback: SdkCallback
        ) = repository.runCredentialRequest(dns, isReturnError, callback)
    }

}
