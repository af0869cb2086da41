/*
 * Downloads one or more HTTP(S) resources to device storage, either as a recording (optionally
 * walking an HLS m3u8 playlist) or as an APK that is then passed to the system package installer.
 * The constructor validates the URL and starts at once: m3u8 recordings go through FetchPlaylist,
 * which follows the highest-BANDWIDTH variant and then starts one DownloadFileFromUrl per media
 * line; other recordings download directly; APKs wait for a percentage dialog to hand over its
 * progress views. The outer url and fileName fields are shared, mutable state that the playlist
 * walk rewrites before each task is started, so every task reads the values current at its execute
 * call. Cancellation flows through cancelDownload to the task's onCancelled, which notifies
 * onCancelUpdateListener.
 */
package com.alletec.player.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import com.dorvobex.easy.player.R
import com.alletec.player.dialogs.Dialogs
import com.alletec.player.utils.AppConfig
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.DownloadCache
import constants.PreferenceKey
import app.listeners.PercentageProgressBarListener
import app.extensions.ProgressDialogs
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadFileFromServer(
    mActivity: Activity?,
    downloadUrl: String?,
    isRecording: Boolean,
    recoding_file_name: String?,
    minute: Int,
    onCancelUpdateListener: () -> Unit,
    isapkfromplugin: Boolean
) {
    /**
     * Holds only the most recently started task, so cancelDownload can reach just that one even
     * when several segment tasks were queued.
     */
    var downloadTask: DownloadFileFromUrl? = null
    /**
     * Assigned only for APK downloads; onPostExecute dismisses it when present.
     */
    var progressDialog: Dialog? = null
    /**
     * Stays null until prepareM3u8Download creates it; FetchPlaylist dereferences it with !!, so
     * that method must run first.
     */
    private var playlistLines: MutableList<String>? = null
    var activity: Activity? = mActivity
    /**
     * Rewritten by FetchPlaylist, first to the chosen variant playlist and then to each media
     * segment URL.
     */
    var url: String? = downloadUrl
    var isRecording: Boolean = isRecording
    /**
     * For m3u8 recordings, prepareM3u8Download replaces this with a name ending in .mp4 before any
     * segment is fetched.
     */
    var fileName: String? = recoding_file_name
    var isApkFromPlugin: Boolean = isapkfromplugin
    var minutes: Int = minute
    var onCancelUpdateListener: () -> Unit = onCancelUpdateListener

    init {
        // Work starts during construction, so every field above must already be set; a null
        // activity or a non-HTTP URL makes the object do nothing.
        checkUrlAndStart()
    }

    /**
     * Reads the playlist at the outer url line by line into playlistLines and, on the main thread
     * afterwards, either descends into a variant or starts segment downloads.
     */
    @SuppressLint("StaticFieldLeak")
    inner class FetchPlaylist : AsyncTask<String?, Void?, Boolean>() {
        var hasBandwidthTag = false
        var maxBandwidth = 0L
        /**
         * Index of the line after the highest-bandwidth tag, which in a master playlist is that
         * variant's URI.
         */
        var bestIndex = 0
        private var playlistUrl: URL? = null

        override fun doInBackground(vararg params: String?): Boolean {
            try {
                // execute is called without arguments, so the URL comes from the outer field, not
                // from params.
                playlistUrl = URL(url)
                val reader = BufferedReader(InputStreamReader(playlistUrl!!.openStream()))
                var line: String?
                var lineIndex = 0
                while (reader.readLine().also { line = it } != null) {
                    // Every line is stored, tags included, so list positions match lineIndex and
                    // bestIndex can address the URI line.
                    playlistLines!!.add(line!!)

                    if (line!!.contains(BANDWIDTH_TAG)) {
                        hasBandwidthTag = true
                    }

                    if (hasBandwidthTag && line!!.contains(BANDWIDTH_TAG)) {
                        try {
                            // Adding 10 skips the nine letters of BANDWIDTH and the equals sign;
                            // lastIndexOf picks the final occurrence on the line. For
                            // "#EXT-X-STREAM-INF:BANDWIDTH=1280000,RESOLUTION=1280x720" the
                            // substring up to the comma is "1280000".
                            val startIndex = line!!.lastIndexOf(BANDWIDTH_TAG + "=") + 10
                            var endIndex = line!!.indexOf(",", startIndex)
                            if (endIndex < 0 || endIndex < startIndex) {
                                endIndex = line!!.length - 1
                            }
                            val bandwidthValue = line!!.substring(startIndex, endIndex).toLong()
                            maxBandwidth = maxBandwidth.coerceAtLeast(bandwidthValue)

                            // The variant URI follows the line with the highest bandwidth
                            if (bandwidthValue == maxBandwidth) {
                                bestIndex = lineIndex + 1
                            }
                        } catch (_: NumberFormatException) {}
                    }
                    lineIndex++
                }
                reader.close()
            } catch (e: IOException) {
                // A read failure keeps the lines and tag flag gathered so far, and the result is
                // still handled in onPostExecute.
                e.printStackTrace()
            }
            // True marks a master playlist that lists variants; false means the lines are treated
            // as media entries.
            return hasBandwidthTag
        }

        override fun onPostExecute(result: Boolean) {
            handlePlaylistResult(result)
        }

        private fun handlePlaylistResult(hasBandwidthTag: Boolean) {
            if (hasBandwidthTag) {
                val mediaUrl = resolveUrl(url, playlistLines!![bestIndex])
                if (mediaUrl == null) {
                    collectPlaylistUrls()
                } else {
                    // The variant becomes the new url and is fetched by a fresh task; the list is
                    // cleared first because lines are appended, which would otherwise shift
                    // indices.
                    url = mediaUrl
                    playlistLines!!.clear()
                    FetchPlaylist().execute()
                }
            } else {
                collectPlaylistUrls()
            }
        }

        private fun collectPlaylistUrls() {
            for (line in playlistLines!!.indices) {
                var str = playlistLines!![line].trim { it <= ' ' }
                if (str.isNotEmpty() && !str.startsWith("#")) {
                    if (!str.startsWith("http")) {
                        str = getBaseUrl(playlistUrl.toString()) + str
                    }
                    url = str
                    // One task per segment; AsyncTask.execute runs tasks one after another in
                    // submission order, and they all share the same fileName.
                    startDownload(null, null)
                }
            }
        }

        private fun resolveUrl(mainUrl: String?, line: String): String? {
            return if (!line.startsWith("http")) {
                getBaseUrl(mainUrl) + line
            } else line
        }

        /**
         * Keeps everything up to and including the last slash; a string without a slash yields an
         * empty prefix.
         */
        private fun getBaseUrl(url: String?): String {
            val lastPathSegment = url!!.lastIndexOf('/')
            return url.substring(0, lastPathSegment + 1)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            Toast.makeText(activity, activity!!.getString(R.string.recording_fetching_url), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Recordings pass null views, so their progress updates have no visible effect; the task
     * downloads whatever url holds at this moment.
     */
    private fun startDownload(mProgressBar: ProgressBar?, mPercentage: TextView?) {
        if (activity != null) {
            downloadTask = DownloadFileFromUrl(activity!!, mProgressBar, mPercentage)
        }
        downloadTask!!.execute(url)
    }

    /**
     * cancel(true) may interrupt the worker thread, after which onCancelled runs instead of
     * onPostExecute.
     */
    fun cancelDownload() {
        if (downloadTask != null && downloadTask!!.status == AsyncTask.Status.RUNNING) {
            downloadTask!!.cancel(true)
        }
    }

    /**
     * The scheme is checked as a substring anywhere in the URL; failing any check returns silently
     * without notifying the listener.
     */
    private fun checkUrlAndStart() {
        if (activity == null || url.isNullOrEmpty() ||
            (!url!!.contains("http://") && !url!!.contains("https://"))) {
            return
        }
        beginDownload()
    }

    /**
     * Also re-entered from the permission retry dialog; with isPermissionRequired returning false,
     * it goes straight to showDownloadDialog.
     */
    private fun beginDownload() {
        if (isPermissionRequired()) {
            onPermissionReady()
        } else {
            showDownloadDialog()
        }
    }

    /**
     * The APK path starts its download only once the dialog calls bind with its progress bar and
     * label, and cancelling the dialog cancels that task.
     */
    private fun showDownloadDialog() {
        if (isRecording) {
            if (url != null && url!!.contains("m3u8")) {
                prepareM3u8Download()
            } else {
                startDownload(null, null)
            }
        } else {
            progressDialog = ProgressDialogs.showPercentageDialog(activity!!, object : PercentageProgressBarListener {
                override fun bind(dialog: Dialog, progressBar: ProgressBar, progressText: TextView) {
                    startDownload(progressBar, progressText)
                }

                override fun onCancel(dialog: Dialog) {
                    cancelDownload()
                }
            })
        }
    }

    private fun onPermissionReady() {}

    /**
     * Copies one URL to a file or document, publishing percentage strings, and reports the outcome
     * through resultCode rather than the return value.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DownloadFileFromUrl(
        mContext: Context,
        progressBar: ProgressBar?,
        progressText: TextView?
    ) : AsyncTask<String, String, String>() {
        var bytesRead = 0
        /**
         * Subfolder named after the app, used only for APK downloads.
         */
        var folderName: String = "/${mContext.getString(R.string.app_name)}"
        var context: Context? = mContext
        var fileName: String? = null
        var outputFile: File? = null
        var outputUri: Uri? = null
        var outputStream: OutputStream? = null
        var progressBar: ProgressBar? = progressBar
        var progressText: TextView? = progressText
        /**
         * Written on the worker thread and read in onPostExecute: 1 means the copy finished and
         * the stream closed, 0 means any failure.
         */
        var resultCode = 0

        @RequiresApi(Build.VERSION_CODES.N)
        override fun doInBackground(vararg params: String?): String? {
            // An early return leaves resultCode at 0, which onPostExecute reports as an error.
            if (isCancelled || context == null || params[0] == null) {
                return null
            }

            try {
                val url = URL(params[0])
                val connection = url.openConnection() as HttpURLConnection
                connection.connect()

                val responseCode = connection.responseCode
                // Only 200 and 301 continue. The body is then read through url.openStream(), a
                // second request, while the length comes from this first connection.
                if (responseCode != HttpURLConnection.HTTP_OK &&
                    responseCode != HttpURLConnection.HTTP_MOVED_PERM) {
                    resultCode = 0
                    return null
                }

                // -1 when the server sends no length, which switches progress to indeterminate.
                val totalBytes = connection.contentLength
                val inputStream = BufferedInputStream(url.openStream(), 8192)
                val directoryPath = DownloadCache.getExternalFilesDirPath(context!!, folderName)
                // Recordings go to the user-chosen path in preferences; APKs go to the app folder
                // in external files storage.
                val storagePath = if (isRecording)
                    AppPreferences.instance.getString(PreferenceKey.KEY_RECORDING_STORAGE_URL)
                else
                    directoryPath

                val directory = File(storagePath)
                if (!directory.exists()) directory.mkdir()

                if (isRecording) {
                    fileName = this@DownloadFileFromServer.fileName
                } else {
                    // For example, a plugin URL ending in "update" becomes "update.apk"; a
                    // non-plugin name already containing .apk is left unchanged.
                    fileName = Uri.parse(url.toString()).lastPathSegment + (if (isApkFromPlugin) ".apk" else "")

                    if (!isApkFromPlugin && !fileName!!.contains(".apk")) {
                        fileName += ".apk"
                    }
                }

                val absolutePath = directory.absolutePath
                // Paths containing "emulated" are written as ordinary files; any other location
                // goes through the Storage Access Framework tree URI stored in preferences.
                if (absolutePath.contains("emulated")) {
                    outputFile = File(directory.toString() + "/" + fileName)
                    // An old APK is deleted so the download starts fresh; a recording file is kept
                    // so later segments can be added to it.
                    if (!isRecording && outputFile!!.exists() && !outputFile!!.isDirectory) {
                        outputFile!!.delete()
                    }

                    outputFile = File(directory.toString() + "/" + fileName)
                    // The append flag is true when the file exists, so each m3u8 segment with the
                    // same fileName is added to the end of one recording file.
                    outputStream = FileOutputStream(outputFile!!.absolutePath, outputFile!!.exists())
                    "doInBackground: apkFile.getAbsolutePath()?:${outputFile!!.absolutePath}"
                    "doInBackground: apkFile.exists()?:${outputFile!!.exists()}"
                } else {
                    val documentUriString = AppPreferences.instance.getString(PreferenceKey.KEY_EXTERNAL_STORAGE_URL)
                    val documentFile = DocumentFile.fromTreeUri(context!!, Uri.parse(documentUriString))

                    if (documentFile != null && fileName != null) {
                        try {
                            // In this branch each call creates a new document, so segments are not
                            // appended to one another; the provider may rename the file when the
                            // name already exists.
                            val newFile = documentFile.createFile("video/MP2T", fileName!!)
                            if (newFile != null) {
                                outputUri = newFile.uri
                                outputStream = context!!.contentResolver.openOutputStream(newFile.uri)
                            }
                        } catch (_: Exception) {}
                    }
                }

                // No writable target was obtained, so the task fails without reading the body.
                if (outputStream == null) {
                    resultCode = 0
                    return null
                }

                val buffer = ByteArray(8192)
                var totalBytesRead = 0L
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    totalBytesRead += bytesRead
                    if (totalBytes != -1) {
                        // Long arithmetic avoids overflow: 500000 of 2000000 bytes gives 100 *
                        // 500000 / 2000000 = 25.
                        publishProgress((100 * totalBytesRead / totalBytes).toInt().toString())
                    } else {
                        // An empty string tells updateProgress that the total is unknown.
                        publishProgress("")
                    }
                    outputStream!!.write(buffer, 0, bytesRead)
                }

                outputStream!!.flush()
                outputStream!!.close()
                inputStream.close()

                resultCode = 1
            } catch (_: Exception) {
                resultCode = 0
            }
            // The result travels through resultCode, outputFile and outputUri, so null is returned
            // in every case.
            return null
        }

        override fun onProgressUpdate(vararg values: String) {
            updateProgress(*values)
        }

        /**
         * Runs on the main thread; an empty value turns the bar indeterminate and hides the label,
         * but only when both views exist.
         */
        private fun updateProgress(vararg values: String) {
            if (context == null) return

            if (!values[0].equals("", ignoreCase = true)) {
                progressBar?.progress = Integer.parseInt(values[0])
                try {
                    progressText?.text = "${Integer.parseInt(values[0])}%"
                } catch (_: Exception) {}
            } else {
                if (progressBar != null && progressText != null) {
                    progressBar!!.isIndeterminate = true
                    progressText!!.visibility = View.GONE
                }
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            progressBar?.progress = 0
            progressText?.text = " 0%"
            if (isRecording) {
                Toast.makeText(context, context!!.resources.getString(R.string.dialog_recording_completed), Toast.LENGTH_LONG).show()
            }
        }

        /**
         * The dialog is dismissed first in every case. Recordings only report failure, while a
         * successful APK download opens the installer with either the file or the document URI.
         */
        override fun onPostExecute(fileUrl: String?) {
            if (progressDialog != null){
                progressDialog!!.dismiss()
            }
            if (context == null) return
            if (isRecording) {
                if (resultCode != 1) {
                    Toast.makeText(context, context!!.getString(R.string.str_error_unknown), Toast.LENGTH_LONG).show()
                }
                return
            }

            if (resultCode == 1) {
                openApkIntent(outputFile, outputUri)
            } else {
                Toast.makeText(context, context!!.getString(R.string.str_error_unknown), Toast.LENGTH_LONG).show()
                onCancelUpdateListener.invoke()
            }
        }

        /**
         * The listener is notified on every cancellation, for recordings as well as APKs.
         */
        override fun onCancelled(s: String?) {
            if (context != null) {
                onCancelUpdateListener.invoke()
                if (isRecording) {
                    Toast.makeText(context, context!!.getString(R.string.dialog_recording_completed), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    // No runtime permission check is performed before downloading
    private fun isPermissionRequired(): Boolean {
        return false
    }

    private fun startCountdown(millis: Long) {
        DownloadTimeoutTimer(millis, this).start()
    }

    /**
     * Ticks every 20 seconds without acting; when the full time runs out it cancels the owner's
     * running download.
     */
    private class DownloadTimeoutTimer(millis: Long, private val owner: DownloadFileFromServer) :
        CountDownTimer(millis, 20000) {

        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            owner.cancelDownload()
        }
    }

    /**
     * If the target name.mp4 already exists, the current time in milliseconds is added, e.g. "rec"
     * becomes "rec_<millis>.mp4"; playlistLines is created before FetchPlaylist, which needs it.
     */
    private fun prepareM3u8Download() {
        // A missing preference yields an empty path, giving a relative File.
        val saveDir = File(AppPreferences.instance.getString(PreferenceKey.KEY_RECORDING_STORAGE_URL) ?: "")
        val fullPath = saveDir.toString() + "/" + fileName + ".mp4"

        fileName = if (File(fullPath).exists()) "${fileName}_${System.currentTimeMillis()}.mp4" else "$fileName.mp4"

        playlistLines = ArrayList()
        FetchPlaylist().execute()
    }

    /**
     * For request 1001, showDownloadDialog runs once for each granted entry met before the first
     * denial; that denial offers a retry through beginDownload or cancels through the listener,
     * and stops the loop.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    showDownloadDialog()
                } else {
                    Dialogs.AlertDialogBuilder()
                        .setTitle(activity!!.resources.getString(R.string.alert))
                        .setMessage(activity!!.resources.getString(R.string.dialog_want_to_give_permission))
                        .setPositiveButton(activity!!.resources.getString(R.string.yes)) { beginDownload() }
                        .setNegativeButton(activity!!.resources.getString(R.string.no)) { onCancelUpdateListener.invoke()}
                        .show(activity!!)
                    return
                }
            }
        }
    }

    @Deprecated(message = "")
    private fun installApk(apkFile: File) {
        "doInBackground: apkFile.getAbsolutePath()?:${apkFile.absolutePath}"

        "doInBackground: apkFile.exists()?:${apkFile.exists()}"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            "installApk:canRequestPackageInstalls?: ${activity!!.packageManager.canRequestPackageInstalls()}"
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Uses a fixed FileProvider authority, unlike openApkIntent, which builds it from
                // the package name.
                val data =
                    FileProvider.getUriForFile(activity!!, "com.dorvobex.easy.player.provider", apkFile)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(
                    data,
                    "application/vnd.android.package-archive"
                )
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity!!.grantUriPermission(
                    activity!!.packageName,
                    data,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                // Plugin installs use startActivityForResult with the shared install request code
                // so the caller can act on the result.
                if (isApkFromPlugin) {
                    activity!!.startActivityForResult(intent, AppConfig.instance.installRequestCode)
                } else {
                    activity!!.startActivity(intent)
                }
            } else {
                // Before API N a plain file URI is passed to the installer.
                val data = Uri.fromFile(apkFile)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(data, "application/vnd.android.package-archive")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = Intent.ACTION_VIEW
                activity!!.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "installApk: error${e.message}"
            Toast.makeText(activity, "Something went wrong while updating Apk.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * A document URI from the storage-framework branch takes precedence; otherwise the file is
     * shared through the package's FileProvider on API N and later, or as a file URI before that.
     */
    private fun openApkIntent(apkFile: File?, documentUri: Uri? = null) {
        val promptInstall = Intent(Intent.ACTION_VIEW)
        promptInstall.action = Intent.ACTION_VIEW
        promptInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        promptInstall.addCategory(Intent.CATEGORY_DEFAULT)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            promptInstall.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            val uri = documentUri ?: FileProvider.getUriForFile(activity!!, "${activity!!.packageName}.provider", apkFile!!)
            promptInstall.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            promptInstall.setDataAndType(
                documentUri ?: Uri.fromFile(apkFile),
                "application/vnd.android.package-archive"
            )
        }

        try {
            if (isApkFromPlugin) {
                // Plugin installs report back through the activity's result callback with the
                // install request code.
                activity!!.startActivityForResult(promptInstall, AppConfig.instance.installRequestCode)
            } else {
                activity!!.startActivity(promptInstall)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, "Something went wrong while updating Apk.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * BANDWIDTH_TAG drives the variant parser, and PERMISSION_REQUEST_CODE is matched in
     * onRequestPermissionsResult.
     */
    companion object {
        const val FILE_PREFIX = "DownloadFileFromServer_"
        const val KEY_TAG = "#EXT-X-KEY"
        const val BANDWIDTH_TAG = "BANDWIDTH"
        const val PERMISSION_REQUEST_CODE = 1001
    }
}
