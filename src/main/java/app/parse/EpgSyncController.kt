/*
 * Tracks one EPG sync. The mutable fields hold its progress and the data the sync task fills in.
 * setState records each state and passes it to the registered source. The download and unpack
 * functions put the XMLTV file on disk, and both end in parseFile. parseFile deletes the current
 * connection's EPG rows before parseEpgNew reads the file, so the programmes are replaced, not
 * merged.
 */
package app.parse

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.zip.GZIPInputStream

/** The states of an EPG sync. */
enum class SyncState {
    RUNNING,
    FAILED,
    COMPLETED
}

/**
 * Whoever started an EPG sync: told each state the sync passes through, on the worker thread.
 * A failed parse reports FAILED and then COMPLETED.
 */
fun interface EpgSource {
    fun onStateChanged(state: SyncState)
}

/**
 * The state of one EPG sync of the current connection. Started as
 * `EpgServiceTask(controller, source).run()`: the task picks the EPG URL, then [downloadEpg]
 * (plain XMLTV) or EpgDownloadTask and [parseDownloadedFile] (".gz") fetch it, and parseEpgNew
 * stores its programmes, after this connection's old EPG rows are deleted.
 *
 * Built by Koin as `EpgSyncController(get(), get())`.
 */
class EpgSyncController(val database: PSDatabase, private val authData: AuthData) {

    var isRunning: Boolean = false
    var isDownloading: Boolean = false
    var epgList: ArrayList<EPGModel> = ArrayList()
    var progress: Int = 0
    var source: EpgSource? = null
    var dates: MutableList<String> = ArrayList()
    var startTime: Long = 0
    var dateFormat: SimpleDateFormat? = null
    var livetvUsername: String = ""
    var livetvPassword: String = ""
    var fileName: String? = null

    /** The last state set. */
    var currentState: SyncState? = null
        private set

    val session: LoginSession
        get() = authData.session

    val dnsInfo: LoginSession
        get() = authData.dnsInfo

    /**
     * The state is stored before the source hears of it, so currentState already holds the new
     * value inside onStateChanged. With no source set, only the field changes.
     */
    fun setState(state: SyncState) {
        currentState = state
        source?.onStateChanged(state)
    }

    fun setSyncState(state: SyncState) = setState(state)

    /**
     * Downloads the XMLTV file and stores its programmes. Mode 1 is an Xtream `xmltv.php?` URL,
     * completed with [livetvUsername] and [livetvPassword]; mode 0 is a complete URL. A failed
     * download throws, which EpgServiceTask reports as FAILED.
     */
    suspend fun downloadEpg(url: String, mode: Int) {
        // Mode 1 example: url "…/xmltv.php?" with username "a b" and password "p&q" gives
        // "…/xmltv.php?username=a+b&password=p%26q". Any mode other than 1 uses url as given.
        val link = if (mode == 1) {
            url + "username=" + URLEncoder.encode(livetvUsername, "UTF-8") +
                "&password=" + URLEncoder.encode(livetvPassword, "UTF-8")
        } else {
            url
        }
        // The target is always epg.xml in the app's files folder, and each download overwrites it.
        // If sdkContext is null, the !! throws.
        val file = File(PurpleSDK.sdkContext!!.filesDir, "epg.xml")
        isDownloading = true
        try {
            withContext(Dispatchers.IO) {
                URL(link).openStream().use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
            }
        } finally {
            // Reset in finally, so a failed download does not leave isDownloading true while the
            // exception propagates.
            isDownloading = false
        }
        parseFile(file)
    }

    /** Replaces the current connection's EPG rows with the programmes of an XMLTV file. */
    suspend fun parseFile(xmlFile: File) {
        // Rows are keyed by the uid of dnsInfo's model, so only the current connection's EPG is
        // deleted before the new file is read.
        database.epgDao.deleteByConnectionId(dnsInfo.model.uid)
        parseEpgNew(this, xmlFile)
    }
}

/**
 * Unpacks a downloaded gzip XMLTV file ([file], saved as [fileName] in [dirPath]) to
 * "epg-unpacked.xml" in the same folder and stores its programmes.
 */
suspend fun parseDownloadedFile(
    controller: EpgSyncController,
    file: File,
    dirPath: String,
    fileName: String?
) {
    // Unpacking starts, so the download counts as finished. Each run overwrites epg-unpacked.xml
    // in dirPath, and the gzip stream is read to its end before parsing.
    controller.isDownloading = false
    val xmlFile = File(dirPath, "epg-unpacked.xml")
    GZIPInputStream(file.inputStream()).use { input ->
        xmlFile.outputStream().use { output -> input.copyTo(output) }
    }
    controller.parseFile(xmlFile)
}
