/*
 * Downloads a file from a URL into the app's files directory and then parses it on the IO
 * dispatcher. The file is named after the URL's last path segment. The controller is marked as
 * downloading at the start and holds the chosen file name, which is shared with the parse step.
 * Any failure during the download sets the FAILED sync state and skips parsing.
 */
package app.parse

import android.net.Uri
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EpgDownloadTask(
    private val controller: EpgSyncController,
    private val link: String
) {
    suspend fun run() {
        controller.isDownloading = true
        try {
            val url = URL(link)
            val conn = url.openConnection()
            conn.connect()
            conn.contentLength
            val inputStream: InputStream = BufferedInputStream(conn.getInputStream(), 8192)
            val dir = File(PurpleSDK.sdkContext!!.filesDir.absolutePath)
            if (!dir.exists()) dir.mkdir()
            controller.fileName = Uri.parse(url.toString()).lastPathSegment?.let { File(it).name }
            val checkFile = File(dir.toString() + "/" + controller.fileName)
            // Deleting any earlier copy lets the append-mode stream below start from an empty
            // file.
            if (checkFile.exists() && !checkFile.isDirectory) checkFile.delete()
            val gzFile = File(dir.toString() + "/" + controller.fileName)
            // Append mode is on only if the file still exists at this point, which happens when
            // the delete above did not remove it.
            val outputStream: OutputStream = FileOutputStream(gzFile.absolutePath, gzFile.exists())
            val data = ByteArray(1024)
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
            while (true) {
                val bytesRead = inputStream.read(data)
                if (bytesRead == -1) break
                outputStream.write(data, 0, bytesRead)
            }
            outputStream.flush()
            outputStream.close()
            inputStream.close()
        } catch (e: Exception) {
            // Any exception from opening the URL, connecting or copying lands here, and the early
            // return skips the parse.
            controller.setSyncState(SyncState.FAILED)
            return
        }
        // Only reached after a completed download.
        val absolutePath = PurpleSDK.sdkContext!!.filesDir.absolutePath
        val dir = File(absolutePath)
        if (!dir.exists()) dir.mkdir()

        val gzFile = File(dir.toString() + "/" + controller.fileName)
        // The parse runs only when the downloaded path is an existing regular file.
        if (gzFile.exists() && !gzFile.isDirectory) {
            val parser = controller
            val fileName = controller.fileName
            withContext(Dispatchers.IO) {
                parseDownloadedFile(parser, gzFile, absolutePath, fileName)
            }
        }
    }
}
