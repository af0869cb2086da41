/*
 * Makes the package-manager helpers and small utilities of this package callable as members of one
 * object, as PackageUtils.name(...). Each member passes its arguments straight to the top-level or
 * extension function of the same name and adds no logic of its own. The three-argument
 * invokeIfNonNull is the exception: its null check is written out here.
 */
package app.json

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * The helpers of PackageUtils.kt in the object-call form the SDK request classes use
 * (PackageUtils.x(...)); each one forwards to the function of the same name.
 */
object PackageUtils {

    fun getPackageInfoCompat(packageManager: PackageManager, packageName: String): PackageInfo =
        packageManager.getPackageInfoCompat(packageName)

    fun getVersionCode(packageManager: PackageManager, packageName: String): Int =
        packageManager.getVersionCode(packageName)

    fun getApplicationInfoCompat(packageManager: PackageManager, packageName: String): ApplicationInfo =
        packageManager.getApplicationInfoCompat(packageName)

    /**
     * The package prefix picks the top-level function. An unqualified call would resolve to this
     * member and call itself forever, and randomColor below is qualified for the same reason.
     */
    fun <R> invokeIfNonNull(firstId: String?, secondId: String?, function: (String, String) -> R): R? =
        app.json.invokeIfNonNull(firstId, secondId, function)

    /**
     * Runs the function only when all three values are non-null; otherwise returns null.
     */
    fun <R> invokeIfNonNull(
        firstId: String?, secondId: String?, thirdId: String?, function: (String, String, String) -> R
    ): R? =
        if (firstId != null && secondId != null && thirdId != null) function(firstId, secondId, thirdId) else null

    fun randomColor(): String = app.json.randomColor()
}
