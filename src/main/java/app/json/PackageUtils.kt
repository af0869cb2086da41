/*
 * Wraps PackageManager lookups so each one uses the call that suits the running SDK level, and
 * adds a two-argument null guard and a random palette color. getVersionCode goes through
 * getPackageInfoCompat, so both use the same lookup with no extra flags.
 */
package app.json

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.util.Random

/**
 * Gets the [ApplicationInfo] for a specific package.
 */
fun PackageManager.getApplicationInfoCompat(packageName: String): ApplicationInfo =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
            getApplicationInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        }

        // Reached only below API 28, because the first branch already takes 28 through 32.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
            getApplicationInfo(packageName, PackageManager.GET_SIGNATURES)
        }

        else -> {
            // From API 33 the same flag is wrapped in ApplicationInfoFlags, which takes a Long.
            getApplicationInfo(
                packageName, PackageManager.ApplicationInfoFlags.of(
                    PackageManager.GET_SIGNING_CERTIFICATES.toLong()
                )
            )
        }
    }

/**
 * Calls function only when both ids are non-null; for example, ("a", null) returns null without
 * calling it.
 */
fun <R> invokeIfNonNull(
    firstId: String?, secondId: String?, function: (String, String) -> R
): R? {
    return if (firstId != null && secondId != null) {
        function(firstId, secondId)
    } else {
        null
    }
}

fun randomColor(): String {
    val colorPalette = arrayOf(
        "#2FD1AA",
        "#E14193",
        "#07A4FD",
        "#E1C04A",
        "#8E79E2",
        "#0075FF",
        "#D36148",
        "#1B9E57",
        "#A4607F",
        "#30989A"
    )
    // nextInt(10) gives an index from 0 to 9, so each of the ten colors is equally likely.
    val randomIndex = Random().nextInt(colorPalette.size)
    return colorPalette[randomIndex]
}
/**
 * Gets the [PackageInfo] for a specific package.
 */
fun PackageManager.getPackageInfoCompat(packageName: String): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION") getPackageInfo(packageName, 0)
    }

/**
 * From API 28 it reads longVersionCode and narrows it to Int; older levels read the deprecated
 * versionCode.
 */
fun PackageManager.getVersionCode(packageName: String): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) getPackageInfoCompat(
        packageName
    ).longVersionCode.toInt()
    else @Suppress("DEPRECATION") getPackageInfoCompat(packageName).versionCode
