/*
 * Prepares the shared EpgSyncController for a new EPG run, then picks how to fetch the guide from
 * the current session. First it resets progress, sets the source and start time, and builds a
 * "dd-MMM-yyyy" formatter in the stored time zone. It then fills the controller's dates with
 * today, tomorrow and yesterday. Code-login sessions take their EPG location from server info
 * stored as JSON. Other sessions branch on account type. Each route either calls downloadEpg, runs
 * EpgDownloadTask for ".gz" URLs, or marks the sync FAILED.
 */
package app.parse

import app.config.ConfigStore
import app.config.Defaults
import constants.PreferenceKey
import app.json.isBlankOrNull
import app.json.xmlEpgUrl
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class EpgServiceTask(
    private val parser: EpgSyncController,
    private val source: EpgSource
) {
    suspend fun run() {
        parser.progress = 0
        parser.source = source
        parser.dates.clear()
        parser.startTime = System.currentTimeMillis()
        parser.dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)

        val timeZoneKey: PreferenceKey = PreferenceKey.PS_KEY_SETTINGS_TIME_ZONE
        var timeZoneId: String = Defaults.timeZone
        val preferences = ConfigStore.sharedPreferences
        if (preferences != null) {
            // The stored zone is used only when preferences exist and return non-null; otherwise
            // Defaults.timeZone applies.
            timeZoneId =
                preferences.getString(timeZoneKey.name, timeZoneId) ?: Defaults.timeZone
        }
        parser.dateFormat!!.timeZone = TimeZone.getTimeZone(timeZoneId)

        // Today, tomorrow and yesterday.
        parser.dates.add(parser.dateFormat!!.format(parser.startTime))
        // Tomorrow is taken from a fresh clock reading, not startTime: adding 86400 s × 1000 =
        // 86,400,000 ms moves the time one day ahead.
        parser.dates.add(parser.dateFormat!!.format(System.currentTimeMillis() + (1L * 86400L) * 1000L))
        // Yesterday is cut to whole seconds before subtracting a day. For example,
        // 1,700,000,123,456 ms becomes 1,700,000,123 s, then 1,699,913,723 s, then
        // 1,699,913,723,000 ms.
        parser.dates.add(
            parser.dateFormat!!.format(
                (System.currentTimeMillis() / 1000L - (1L * 86400L)) * 1000L
            )
        )

        // Three dates were just added, so whether this branch runs depends only on the SDK
        // context.
        if (PurpleSDK.sdkContext != null && parser.dates.isNotEmpty()) {
            try {
                if (parser.session.isCodeLogin()) {
                    // Any exception while parsing codeLoginData or reading its nested fields is
                    // handled by the catch below, which marks the sync FAILED.
                    val serverInfo = Gson().fromJson(
                        parser.session.account.codeLoginData,
                        ModelServerInfo::class.java
                    ).serverInfo

                    if (serverInfo.livetv.type.equals(
                            PSConnectionType.PORTAL.name,
                            ignoreCase = true
                        )
                    ) {
                        // Portal servers get "/xmltv.php?" added to their base URL, and the
                        // credentials are stored on the controller. This route passes 1 to
                        // downloadEpg, while direct EPG URLs pass 0.
                        val baseEpgUrl = serverInfo.livetv.url + "/xmltv.php?"
                        parser.livetvUsername = serverInfo.livetv.username
                        parser.livetvPassword = serverInfo.livetv.password
                        parser.downloadEpg(baseEpgUrl, 1)
                    } else if (!isBlankOrNull(serverInfo.livetv.epgurl)) {
                        val epgUrl = serverInfo.livetv.epgurl
                        // A URL containing ".gz" anywhere is run through EpgDownloadTask on the IO
                        // dispatcher. withContext suspends run until that task returns.
                        if (epgUrl.contains(".gz")) {
                            withContext(Dispatchers.IO) {
                                EpgDownloadTask(parser, epgUrl).run()
                            }
                        } else {
                            parser.downloadEpg(epgUrl, 0)
                        }
                    } else {
                        parser.setSyncState(SyncState.FAILED)
                    }
                    // Returning here means code-login sessions never reach the account-type
                    // branch.
                    return
                }

                when (parser.session.account.type) {
                    PSConnectionType.PORTAL -> {
                        val baseEpgUrl = parser.session.account.domainUrl + "/xmltv.php?"
                        // Null credentials become empty strings before they are stored.
                        parser.livetvUsername = parser.session.account.username ?: ""
                        parser.livetvPassword = parser.session.account.password ?: ""
                        parser.downloadEpg(baseEpgUrl, 1)
                    }

                    PSConnectionType.ONESTREAM -> {
                        val baseUrl = parser.session.account.domainUrl ?: ""
                        val code = parser.session.account.codeModeToken ?: ""
                        // The URL is built from the domain and the code-mode token, and either one
                        // becomes an empty string when null.
                        val epgUrl = xmlEpgUrl(baseUrl, code)
                        parser.livetvUsername = parser.session.account.username ?: ""
                        parser.livetvPassword = parser.session.account.password ?: ""
                        parser.downloadEpg(epgUrl, 0)
                    }

                    else -> {
                        // Other account types use the account's own EPG URL. A blank URL leads to
                        // FAILED instead of a download.
                        val epgUrl = parser.session.account.epgUrl ?: ""
                        if (!isBlankOrNull(epgUrl)) {
                            if (epgUrl.contains(".gz")) {
                                withContext(Dispatchers.IO) {
                                    EpgDownloadTask(parser, epgUrl).run()
                                }
                            } else {
                                parser.downloadEpg(epgUrl, 0)
                            }
                        } else {
                            parser.setSyncState(SyncState.FAILED)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                parser.setSyncState(SyncState.FAILED)
            }
        } else {
            // With no SDK context, the sync is marked FAILED without any download being attempted.
            parser.setSyncState(SyncState.FAILED)
        }
    }
}
