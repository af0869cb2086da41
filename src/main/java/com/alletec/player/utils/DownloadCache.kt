/*
 * Resolves storage folders and builds the player's DataSource.Factory; every function is stateless
 * and uses only the Context it is given.
 */
package com.alletec.player.utils

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import java.io.File

/**
 * Where downloads (app updates, recordings) are kept, and the player's data source.
 */
object DownloadCache {

    /** The folder under the app's external files dir (else its files dir); made when missing. */
    fun getExternalFilesDirPath(context: Context, folderName: String): String {
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files dir is used then.
        val base = context.getExternalFilesDir(null) ?: context.filesDir
        val directory = File(base, folderName)
        // mkdirs also creates missing parents, so a name such as "updates/apk" works under the
        // base.
        if (!directory.exists()) directory.mkdirs()
        return directory.absolutePath
    }

    fun downloadDirectory(context: Context, folderName: String): String =
        getExternalFilesDirPath(context, folderName)

    /** Plays local files and http(s) streams; [userAgent] null keeps ExoPlayer's default. */
    fun createDataSourceFactory(context: Context, userAgent: String?): DataSource.Factory {
        // Cross-protocol redirects let an http URL redirect to https or back, which
        // DefaultHttpDataSource otherwise refuses.
        val httpFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        if (userAgent != null) httpFactory.setUserAgent(userAgent)
        // DefaultDataSource chooses a file, asset or content source by URI scheme and sends
        // http(s) URIs to httpFactory.
        return DefaultDataSource.Factory(context, httpFactory)
    }

    fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
        // Flag 0 asks for no extra info; an absent package throws NameNotFoundException, which
        // becomes false.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
