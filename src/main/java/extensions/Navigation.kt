/*
 * Builds explicit Intents for the app's screens and starts them at once from the given Context,
 * keeping no state between calls. Most helpers are other names that funnel into a few builders:
 * the home helpers into startHomeActivity, the typed login helpers into startLoginActivity, and
 * the content helpers into openStreamScreen. The helpers that end a flow (checkLauncher,
 * clearSession, restartApp) add NEW_TASK with CLEAR_TASK, so the screen they open is left alone in
 * a fresh task.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alletec.player.activities.CatchupDetailActivity
import com.alletec.player.activities.DashboardActivity
import com.alletec.player.activities.LoginActivity
import com.alletec.player.activities.LoginOptionActivity
import com.alletec.player.activities.PlaylistActivity
import com.alletec.player.activities.PurchaseActivity
import com.alletec.player.activities.SettingActivity
import com.alletec.player.activities.ShowChannelDetailActivity
import com.alletec.player.activities.ShowDetailActivity
import com.dorvobex.purplesdk.sdknums.PSStreamType

/*
 * Navigation between the screens. Each helper opens the activity its name says and writes the
 * extras under the names and types that activity reads.
 */

/** Home: the dashboard. */
fun Context.startHomeActivity(needLoad: Boolean, checkLauncher: Boolean = false) {
    val intent = Intent(this, DashboardActivity::class.java).putExtra("needLoad", needLoad)
    // CLEAR_TASK only takes effect together with NEW_TASK; together they empty the current task
    // and start the dashboard as its root, so no screen opened earlier remains behind it.
    if (checkLauncher) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}

/**
 * From the splash screen the dashboard is told not to load (isSplash true gives needLoad false);
 * any other caller, including openHome() with no argument, gives needLoad true. The task is never
 * cleared here.
 */
fun Context.openHome(isSplash: Boolean = false) = startHomeActivity(needLoad = !isSplash)

fun openHome(context: Context) = context.openHome()

/**
 * Always needLoad false; clearTask is passed on as checkLauncher, so openDashboard(true) opens the
 * dashboard as the root of a fresh task.
 */
fun Context.openDashboard(clearTask: Boolean = false) = startHomeActivity(needLoad = false, checkLauncher = clearTask)

/** The login form of [loginType] (LoginActivity's numbering); [isFrom] names the opener. */
fun startLoginActivity(context: Context, isFromPlaylist: Boolean, isExpire: Boolean, loginType: Int, isFrom: String) {
    // Each extra keeps its Kotlin type (two Booleans, an Int and a String), so the login screen
    // must read them under these exact keys with the matching getters.
    context.startActivity(
        Intent(context, LoginActivity::class.java)
            .putExtra("isFromPlaylist", isFromPlaylist)
            .putExtra("isExpire", isExpire)
            .putExtra("loginType", loginType)
            .putExtra("isFrom", isFrom)
    )
}

fun startLoginOptionActivity(context: Context, isFromPlaylist: Boolean, isFromLogin: Boolean = false) {
    context.startActivity(
        Intent(context, LoginOptionActivity::class.java)
            .putExtra("isFromPlaylist", isFromPlaylist)
            .putExtra("isFromLogin", isFromLogin)
    )
}

/**
 * Maps by position: skip becomes isFromPlaylist, login_type becomes loginType and source becomes
 * isFrom.
 */
fun Context.openLoginScreen(skip: Boolean, isExpire: Boolean, login_type: Int, source: String) =
    startLoginActivity(this, skip, isExpire, login_type, source)

fun Context.navigateTo(skip: Boolean, isExpire: Boolean, loginType: Int, source: String) =
    openLoginScreen(skip, isExpire, loginType, source)

/** Adding a playlist: the choice of login methods, back from which returns to the playlists. */
fun Context.openLoginScreen(isFromPlaylist: Boolean, isFromSetting: Boolean) =
    startLoginOptionActivity(this, isFromPlaylist, isFromLogin = isFromSetting)

/** The universal code mode: the code login form (type 2). */
fun Context.openCodeMode(skip: Boolean, isLocked: Boolean) = openLoginScreen(skip, false, 2, "splash")

/** Live TV, movies, series or catch-up: the screen that lists that content. */
fun Context.openStreamScreen(streamType: PSStreamType) {
    // VOD and SERIES share ShowDetailActivity and are told apart only by the STREAM_TYPE extra,
    // which holds the enum value itself. CATCHUP gets its own screen with no extras, and every
    // other type goes to ShowChannelDetailActivity.
    val intent = when (streamType) {
        PSStreamType.VOD, PSStreamType.SERIES ->
            Intent(this, ShowDetailActivity::class.java).putExtra("STREAM_TYPE", streamType)
        PSStreamType.CATCHUP -> Intent(this, CatchupDetailActivity::class.java)
        else -> Intent(this, ShowChannelDetailActivity::class.java)
    }
    startActivity(intent)
}

fun Context.openStreamType(streamType: PSStreamType) = openStreamScreen(streamType)

fun Context.openMainScreen(streamType: PSStreamType) = openStreamScreen(streamType)

/** The playlists; a new task, as the current session ends. */
fun Context.clearSession(isFromSetting: Boolean) {
    // Unlike openDashboard, this always clears the task, leaving PlaylistActivity as the only
    // screen.
    startActivity(
        Intent(this, PlaylistActivity::class.java).putExtra("isFromSetting", isFromSetting)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

fun openSettings(context: Context) = context.startActivity(Intent(context, SettingActivity::class.java))

fun openPurchaseScreen(context: Context) = context.startActivity(Intent(context, PurchaseActivity::class.java))

/** The stream in another installed player app. */
fun launchExternalPlayer(context: Context, packageName: String, url: String) {
    context.startActivity(
        Intent(Intent.ACTION_VIEW).setPackage(packageName).setDataAndType(Uri.parse(url), "video/*")
    )
}

/** Starts the app again from its launcher screen, in a new task. */
fun restartApp(activity: Activity) {
    // When the package has no launch intent, nothing is started.
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
    activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
}
