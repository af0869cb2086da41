/*
 * Downloads an update APK from a URL in the background and, once the file is fully written, shows
 * a dialog that passes it to the system package installer. Constructing the class stores its
 * arguments and, through autoStartIfHttp, starts a DownloadTask at once when the URL contains
 * "http"; startDownload, retryDownload and a fully granted storage-permission result each start a
 * fresh task. The inner DownloadTask reads the outer instance's fields (recodingFileName,
 * onCancelUpdateListener) and records its outcome in downloadStatus. onPostExecute checks that
 * value on the main thread and either calls installApk or shows an error and invokes the cancel
 * listener.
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
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.dorvobex.easy.player.R
import com.alletec.player.dialogs.Dialogs
import com.alletec.player.utils.AppConfig
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.DownloadCache
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import constants.PreferenceKey
import androidx.annotation.RequiresApi

class AppUpdateDownloader(
    mActivity: Activity?,
    downloadUrl: String,
    recoding_file_name: String,
    minute: Int,
    onCancelUpdateListener: () -> Unit,
    isapkfromplugin: Boolean
) {
     /**
      * Nullable host; installApk and autoStartIfHttp return early when it is null, and it is also
      * handed to each DownloadTask as its Context.
      */
     var activity: Activity? = null
     /**
      * Invoked when a download ends without success or when the user declines to retry after a
      * permission denial.
      */
     var onCancelUpdateListener: () -> Unit
    var dialog: Dialog? = null
    /**
     * Holds only the most recent task, because every executeDownload replaces it, so
     * cancelDownload can reach only that one.
     */
    var downloadTask: DownloadTask? = null
    var downloadUrl: String? = null
    var isApkFromPlugin = false
    /**
     * Name given to the created file, both in the plain directory and in the document tree.
     */
    var recodingFileName: String
    var minute: Int
    private var pendingPermissions: List<String>? = null
    /**
     * Only a RUNNING task is cancelled, and cancel(true) may interrupt its thread. AsyncTask then
     * calls onCancelled instead of onPostExecute, so neither the install dialog nor the cancel
     * listener runs.
     */
    fun cancelDownload() {
        if (downloadTask != null && downloadTask!!.status == AsyncTask.Status.RUNNING) downloadTask!!.cancel(
            true
        )
    }

    fun retryDownload() {
        startDownload()
    }

    /**
     * documentUri wins over file when both are given, so a download written through the document
     * tree installs from its content Uri. The title switches on version_force_update, and in that
     * case the cancel button gets an empty label.
     */
    private fun installApk(file: File?, documentUri: Uri? = null) {
        if (activity == null) return
        Dialogs.AlertDialogBuilder()
            .setTitle(if ((AppConfig.instance().info().version_force_update)) activity!!.getResources().getString(R.string.mandatory_update) else activity!!.getResources().getString(R.string.update))
            .setMessage(AppConfig.instance().info().version_message)
            .setPositiveButton(
                activity!!.getResources().getString(R.string.update)
            ) {
                try {
                    val intent: Intent?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                        // getUriForFile throws IllegalArgumentException for an authority or path
                        // the provider is not configured for; that exception is caught below and
                        // shown as a toast.
                        val apkUri: Uri? = documentUri ?: FileProvider.getUriForFile(
                            activity!!,
                            "com.dorvobex.easy.player.provider",
                            file!!
                        )

                        intent.setData(apkUri)
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Started for a result so the host activity can match updateRequestCode
                        // when the installer returns.
                        activity!!.startActivityForResult(
                            intent,
                            AppConfig.instance().updateRequestCode()
                        )
                    } else {
                        // Below API 24 a plain file Uri is still accepted by the installer.
                        val apkUri = documentUri ?: Uri.fromFile(file)
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) //Intent to Install APK file
                        activity!!.startActivity(intent)
                    }
                } catch (ex: Exception) {
                    "installApk: error${ex.message}"
                    // Reached for any failure while building or starting the intent, including
                    // file being null when no documentUri was given.
                    Toast.makeText(
                        activity,
                        "Something went wrong while updating Apk.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            .setNegativeButton(
                (if ((AppConfig.instance().info().version_force_update)) "" else activity!!.getResources()
                    .getString(R.string.cancel))
            ) { }
            .show(activity!!)
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the fields above
     * exist before they are assigned here. downloadUrl is set before autoStartIfHttp reads it.
     */
    init {
        this.activity = mActivity
        this.onCancelUpdateListener = onCancelUpdateListener
        this.downloadUrl = downloadUrl
        this.isApkFromPlugin = isapkfromplugin
        this.recodingFileName = recoding_file_name
        this.minute = minute
        autoStartIfHttp()
    }

    fun startDownload() {
        executeDownload(null, null)
    }

    /**
     * Builds a new task on every call because an AsyncTask instance can be executed only once; a
     * second execute throws IllegalStateException.
     */
    fun executeDownload(progressBar: ProgressBar?, textView: TextView?) {
        downloadTask =
            DownloadTask(activity, progressBar, textView)
        downloadTask!!.execute(downloadUrl)
    }

    /**
     * The inner class keeps references to the outer instance and to a Context, which the lint
     * check would otherwise flag.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DownloadTask : AsyncTask<String?, String?, String?> {
        var progressBar: ProgressBar?
        var outputFile: File? = null
        var outputUri: Uri? = null
        var progressText: TextView?
        var context: Context?
         var bytesRead: Int=0
         /**
          * 0 means failure and 1 means success. It is written in doInBackground and read in
          * onPostExecute, which AsyncTask always runs after the background work finishes.
          */
         var downloadStatus: Int
        var outputStream: OutputStream? = null
        var directoryPath: String
        var fileName: String? = null

        /**
         * mContext!! throws when the activity is null, so executeDownload needs a non-null
         * activity.
         */
        constructor(mContext: Context?, progressBar: ProgressBar?, progressText: TextView?) {
            downloadStatus = 0
            // A relative folder name that DownloadCache resolves under the app's external files
            // area.
            this.directoryPath = "/" + mContext!!.getString(R.string.app_name)
            this.progressBar = progressBar
            this.progressText = progressText
            this.context = mContext
        }

        override fun onPreExecute() {
            super.onPreExecute()
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        override fun doInBackground(vararg params: String?): String? {
            // Returning here leaves downloadStatus at 0, so onPostExecute reports an error and
            // invokes the cancel listener.
            if (isCancelled || context == null || params[0] == null) return null
            try {
                val url = URL(params[0])
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.connect()
                val responseCode = urlConnection.responseCode
                "doInBackground: ...2$responseCode"
                // Only status 200 or 301 continues; any other code falls to the failure branch.
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
                    // contentLength is -1 when the server sends no length, and the progress step
                    // below checks for that.
                    val lengthOfFile = urlConnection.contentLength
                    // The body is read through url.openStream(), which opens its own connection;
                    // urlConnection supplies only the status and the length.
                    val inputStream: InputStream = url.openStream()
                    val input: InputStream = BufferedInputStream(inputStream, 8192)
                    var outDocFile: File? = null
                    val rootDir = DownloadCache.getExternalFilesDirPath(
                        context!!, directoryPath
                    )
                    "doInBackground: ...4${rootDir}"
                    outDocFile = File(rootDir)
                    if (!outDocFile.exists()) {
                        outDocFile.mkdir()
                    }
                    fileName = recodingFileName
                    // A resolved path containing "emulated" is written as a plain File. Any other
                    // path goes into the document tree whose Uri was saved in preferences.
                    if (outDocFile.absolutePath.contains("emulated")) {
                        outputFile = File(outDocFile.toString() + "/" + fileName)
                        // An earlier regular file of the same name is deleted, so
                        // outputFile.exists() is normally false below and the stream starts empty
                        // instead of appending.
                        if (outputFile!!.exists() && !outputFile!!.isDirectory) outputFile!!.delete()
                        outputFile = File(outDocFile.toString() + "/" + fileName)
                        outputStream = FileOutputStream(
                            outputFile!!.absolutePath,
                            outputFile!!.exists()
                        )
                    } else {
                        val outUriString =
                            AppPreferences.getString(PreferenceKey.KEY_EXTERNAL_STORAGE_URL)
                        val outDocUri =
                            androidx.documentfile.provider.DocumentFile.fromTreeUri(
                                context!!,
                                Uri.parse(outUriString)
                            )
                        // createFile can return null or throw; both leave outputStream null, which
                        // the check below turns into a failure.
                        if (outDocUri != null && fileName != null) {
                            try {
                                val newFile =
                                    outDocUri.createFile("video/MP2T", fileName!!)
                                if (newFile != null) {
                                    outputUri = newFile.uri
                                    outputStream =
                                        context!!.contentResolver.openOutputStream(newFile.uri)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // No writable destination was opened, so the task ends as a failure before any
                    // bytes are read.
                    if (outputStream == null) {
                        downloadStatus = 0
                        return null
                    }
                    val data = ByteArray(8192)
                    var total: Long = 0
                    while ((input.read(data).also { bytesRead = it }) != -1) {
                        total += bytesRead
                        // Percent is total * 100 / lengthOfFile in Long arithmetic. For example,
                        // 500,000 of 2,000,000 bytes gives 50,000,000 / 2,000,000 = 25. An unknown
                        // length publishes an empty string.
                        if (lengthOfFile != -1) publishProgress(("" + (total * 100 / lengthOfFile).toInt())) else publishProgress(
                            ""
                        )
                        outputStream!!.write(data, 0, bytesRead)
                    }
                    outputStream!!.flush()
                    outputStream!!.close()
                    input.close()
                    // Success is marked only after every byte is written and both streams are
                    // closed.
                    downloadStatus = 1
                    return null
                } else {
                    downloadStatus = 0
                }
            } catch (e: Exception) {
                // Any exception from the connection or the I/O is treated as a failed download.
                downloadStatus = 0
            }
            return null
        }

        override fun onProgressUpdate(vararg values: String?) {
        }

        override fun onCancelled(str: String?) {
        }

        /**
         * doInBackground always returns null, so the parameter carries nothing; the outcome comes
         * from downloadStatus.
         */
        override fun onPostExecute(exception: String?) {
            if (context == null) return
            if (downloadStatus == 1) {
                // outputFile is set on the plain-file path and outputUri on the document-tree
                // path; installApk uses whichever it receives, preferring the Uri.
                installApk(outputFile, outputUri)
            } else {
                Toast.makeText(
                    context,
                    context!!.getString(R.string.str_error_unknown),
                    Toast.LENGTH_LONG
                ).show()
                onCancelUpdateListener.invoke()
            }
        }
    }

    /**
     *
     * On request permissions result
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>?,
        grantResults: IntArray
    ) {
        // Any other request code is ignored, so REQUEST_CODE_STORAGE_PERMISSION must match the
        // code used when the permissions were requested.
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            // The first denied entry shows the dialog and returns. "Yes" retries the download
            // without asking for the permission again, and "No" invokes the cancel listener.
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Dialogs.AlertDialogBuilder()
                        .setTitle(activity!!.getResources().getString(R.string.alert))
                        .setMessage(
                            activity!!.getResources()
                                .getString(R.string.dialog_want_to_give_permission)
                        )
                        .setPositiveButton(
                            activity!!.getResources().getString(R.string.yes)
                        ) { retryDownload() }
                        .setNegativeButton(
                            activity!!.getResources().getString(R.string.no)
                        ) { onCancelUpdateListener.invoke() }
                        .show(activity!!)
                    return
                }
            }
            // An empty result array, as delivered for an interrupted request, starts nothing.
            if (grantResults.isNotEmpty()) startDownload()
        }
    }

    fun autoStartIfHttp() {
        if (activity == null) return
        // The URL must be non-null, non-empty and contain "http", which also matches "https" URLs.
        if (downloadUrl != null && !downloadUrl.equals("", ignoreCase = true) && downloadUrl!!.contains(
                "http"
            )
        ) {
            executeDownload(null, null)
        }
    }

    companion object {
        const val REQUEST_CODE_STORAGE_PERMISSION = 1001
        const val TAG = "AutoDownloadFileFrom"
    }
}
