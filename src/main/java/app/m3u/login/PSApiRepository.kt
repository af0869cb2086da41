package app.m3u.login

import endpoints.credentialsUrl
import endpoints.loginRequest
import endpoints.playerApiUrl
import com.dorvobex.purplesdk.sdknums.PSLoginType
import config.AuthRequestParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class PSApiRepository(
    val psApiInterface: PSApiService
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the other requests started on this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun runCredentialRequest(dns : DnsInfoModel , isReturnError : Boolean , callback: SdkCallback) {
        // The error handler decides from isReturnError whether a failure reaches the callback; the
        // collector receives the dns to tie the response to it.
        flow { PurpleGetApiCoroutine(this@PSApiRepository, dns.getUrl).invokeSuspend(this) }
            .flowOn(Dispatchers.IO)
            .catch(DnsGetErrorHandler(isReturnError , callback)::invoke)
            .collect(DnsGetCollector(callback , dns , this@PSApiRepository , isReturnError)::emit)
    }

    suspend fun requestSuspend(callback: SdkCallback, url: String) {
        flow { PurpleGetApiCoroutine(this@PSApiRepository, url).invokeSuspend(this) }
            .flowOn(Dispatchers.IO)
            .catch(CommonGetErrorHandler(callback)::invoke)
            .collect(SdkResponseCollector(callback)::emit)
    }


    fun login(psConfig: AuthRequestParams,
              callback: SdkCallback) {
        val loginType = psConfig.loginType
        val baseUrl = psConfig.baseUrl
        val userName = psConfig.userName
        val password = psConfig.password
        // All four credentials must be present before any request starts; otherwise the callback
        // gets an error and nothing is sent.
        if (loginType != null && baseUrl != null && userName != null && password != null) {
            // ONESTREAM logins go through the auth coroutine; the others post the credentials to the player API
            if (loginType == PSLoginType.ONESTREAM) {
                // The launch returns at once; results arrive only through the callback, on an IO
                // thread.
                scope.launch { CallAuthApiCoroutine(this@PSApiRepository, baseUrl, userName, password, callback).invokeSuspend() }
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
            CommonPostCoroutine(this@PSApiRepository , postUrl , postBody , queryUrl , callback).invokeSuspend()
        }
    }


    fun fetchRaw(
        callback: SdkCallback,
        url: String,
    ) {
        scope.launch {
            M3ULoginJob(callback , this@PSApiRepository , url).invokeSuspend()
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

}
