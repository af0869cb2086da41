package testsupport

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.alletec.player.utils.AppConfig
import com.alletec.player.utils.AppConstants
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils.MyApplication
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import server.LocalServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration

/**
 * The app as Android starts it (MyApplication from the manifest, then its screens), with the
 * local replacement server (stubs/server) and the host setting pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    protected lateinit var server: LocalServer
    private val started = ArrayList<ActivityController<*>>()
    protected val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        server = LocalServer.start(0)
        System.setProperty("easyplayer.server", server.baseUrl())
    }

    @After
    fun stopApp() {
        // the screens end as they do when the process goes: their players and timers stop; what a
        // screen throws then fails the test, once the rest is reset for the next one
        val ended = runCatching { started.asReversed().filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() } }
        System.clearProperty("easyplayer.server")
        server.stop()
        GlobalContext.getOrNull()?.getOrNull<PSDatabase>()?.close()
        stopKoin()
        AppConfig.store.set(AppConfig())
        // process-wide state a new process starts without
        AppConstants.streamType = PSStreamType.LIVE
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        ended.getOrThrow()
    }

    /** A copy of the local server's data folder, for a test to change before it restarts the server on it. */
    protected fun copyOfServerData(): Path {
        val data = Files.createTempDirectory("server-data")
        val source = Paths.get(System.getProperty("localserver.data") ?: "../stubs/server/data").let {
            if (Files.isDirectory(it)) it else Paths.get("stubs/server/data")
        }
        Files.list(source).forEach { Files.copy(it, data.resolve(it.fileName)) }
        return data
    }

    protected fun <A : Activity> start(activity: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(activity, intent).setup().also { started += it }

    /** Runs the main looper (clock moving) until [done] holds; network replies arrive meanwhile. */
    protected fun waitUntil(what: String = "condition", done: () -> Boolean) {
        // up to 30 s of real time, so a busy machine's slower replies still arrive
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (System.nanoTime() < deadline) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(2)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The next screen [from] started, waiting for it. */
    protected fun nextScreen(from: Activity): Intent {
        var intent: Intent? = null
        waitUntil("a screen started by ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /** A finger tap on the middle of [view] where it is drawn: the window gets the touch, so whatever lies there takes it. */
    protected fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        check(view.isShown && view.width > 0 && view.height > 0 && x < root.width && y < root.height) { "$view is not shown inside the window" }
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
