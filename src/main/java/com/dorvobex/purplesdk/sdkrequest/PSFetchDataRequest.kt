package com.dorvobex.purplesdk.sdkrequest

import app.config.ConfigStore
import app.m3u.login.CallCategoryApiFunction
import app.m3u.login.PSApiRepository
import app.parse.AuthData
import app.parse.EpgServiceTask
import app.parse.EpgSource
import app.parse.EpgSyncController
import app.parse.M3uLiveTvLoader
import app.parse.M3uVodParseTask
import app.parse.SyncState
import app.parse.parseLiveTv
import app.parse.parseM3USeries
import app.parse.parseSeries
import auth.AuthRequestParams
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * Downloads one kind of content of the current connection and stores it, replacing what was
 * stored: live TV, movies or series (Xtream / OneStream servers), the whole M3U playlist (M3U
 * playlists), or the EPG.
 *
 * Success reports code 3. Errors: 4 no current connection, 5 the connection type has no such
 * content, 6 server or account missing, 1 a request failed, 2 an empty response, 8 the content,
 * the playlist or the EPG could not be read. Both listeners are called on the main thread.
 */
class PSFetchDataRequest : KoinComponent {

    internal var hSuccessListener: ((Int?) -> Unit)? = null
    internal var hErrorListener: ((PSError) -> Unit)? = null

    private val psApiRepository: PSApiRepository by inject()
    private val psAuthData: AuthData by inject()

    private fun init(streamType: PSStreamType) {
        if (!ConfigStore.isConnected()) {
            fail(null, 4)
            return
        }
        val connection = ConfigStore.getConnectionInfo()
        when (streamType) {
            PSStreamType.LIVE, PSStreamType.VOD, PSStreamType.SERIES ->
                if (connection.type == PSConnectionType.PLAYLIST) fail(null, 5)
                else fetchStreams(contentParams(connection, streamType))

            PSStreamType.M3U ->
                if (connection.type == PSConnectionType.PLAYLIST) fetchM3u(connection.domainUrl)
                else fail(null, 5)

            PSStreamType.EPG -> fetchEpg()

            else -> fail(null, 5)
        }
    }

    /**
     * Categories first, then the stream list of the type; both go to the parser of the type, which
     * replaces the stored rows of the connection.
     */
    private fun fetchStreams(params: AuthRequestParams) {
        val loginType = params.loginType
        val baseUrl = params.baseUrl
        val streamType = params.streamType
        val username = params.username
        val password = params.password
        if (loginType == null || baseUrl == null || streamType == null || username == null || password == null) {
            fail(missingCredentials(), 6)
            return
        }
        psApiRepository.withContentToken(params, onReady = {
            var categoryList = ArrayList<CategoryModel>()
            CallCategoryApiFunction(params, psApiRepository, object : ContentSdkCallback() {
                // The categories arrive before the stream list.
                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
                    categoryList = categories
                }

                override fun onSdkResponse(response: Any?) {
                    if (response is String && response.isNotEmpty()) {
                        storeStreams(loginType, streamType, response, categoryList)
                    } else {
                        fail(null, 2)
                    }
                }

                override fun onSdkError(throwable: Throwable) {
                    fail(throwable, 1)
                }
            })(loginType, baseUrl, streamType, username, password)
        }, onError = { fail(it, 1) })
    }

    /**
     * The parsers call their completion on the main thread; a response they cannot read fails
     * with 8.
     */
    private fun storeStreams(
        loginType: PSLoginType,
        streamType: PSStreamType,
        response: String,
        categories: ArrayList<CategoryModel>
    ) {
        contentScope.launch {
            try {
                when (streamType) {
                    PSStreamType.LIVE ->
                        psAuthData.parseLiveTv(loginType, response, categories, PSFetchDataSuccessCallback(this@PSFetchDataRequest))

                    PSStreamType.VOD ->
                        psAuthData.parseVod(loginType, response, categories, FetchDataSuccessActionA(this@PSFetchDataRequest))

                    else ->
                        psAuthData.parseSeries(loginType, response, categories, FetchDataSuccessActionB(this@PSFetchDataRequest))
                }
            } catch (e: Exception) {
                fail(e, 8)
            }
        }
    }

    /**
     * Downloads the playlist and imports its live channels, movies and series in turn.
     */
    private fun fetchM3u(url: String?) {
        if (url == null) {
            fail(missingCredentials(), 6)
            return
        }
        psApiRepository.fetchRaw(object : ContentSdkCallback() {
            override fun onSdkResponseInInputStream(response: InputStream) {
                // The stream is closed as soon as this returns, so the playlist is read here and
                // each importer reads its own copy.
                val playlist = response.readBytes()
                contentScope.launch {
                    try {
                        M3uLiveTvLoader(psAuthData, ByteArrayInputStream(playlist)) {}.load()
                        M3uVodParseTask(psAuthData, ByteArrayInputStream(playlist)) {}.run()
                        parseM3USeries(psAuthData, ByteArrayInputStream(playlist), PSFetchDataSuccessCallback(this@PSFetchDataRequest))
                    } catch (e: Exception) {
                        fail(e, 8)
                    }
                }
            }

            override fun onSdkError(throwable: Throwable) {
                fail(throwable, 1)
            }
        }, url)
    }

    /**
     * The EPG controller reports each sync state to the source; the first COMPLETED or FAILED
     * answers the caller.
     */
    private fun fetchEpg() {
        val controller = get<EpgSyncController>()
        var answered = false
        val source = EpgSource { state ->
            if (!answered && (state == SyncState.COMPLETED || state == SyncState.FAILED)) {
                answered = true
                if (state == SyncState.COMPLETED) onMain(PSFetchDataSuccessCallback(this@PSFetchDataRequest))
                else fail(null, 8)
            }
        }
        contentScope.launch {
            EpgServiceTask(controller, source).run()
        }
    }

    private fun fail(error: Throwable?, code: Int) {
        dispatchErrorOnMain(hErrorListener, error, code)
    }

    /**
     * Each execute builds a fresh request with the listeners set at that moment.
     */
    class FetchDataBuilder(private val streamType: PSStreamType) : PSFetchDataRequestBuilder {
        private var hSuccessListener: ((Int?) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        override fun onResponse(callback: (Int?) -> Unit): FetchDataBuilder {
            hSuccessListener = callback
            return this
        }

        override fun onError(callback: (PSError) -> Unit): FetchDataBuilder {
            hErrorListener = callback
            return this
        }

        fun execute() {
            val request = PSFetchDataRequest()
            request.hSuccessListener = hSuccessListener
            request.hErrorListener = hErrorListener
            request.init(streamType)
        }
    }
}
