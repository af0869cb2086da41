/*
 * Boots the app as a device would and walks its screens in order, saving each to a PNG. It starts
 * the local server and publishes its URL in easyplayer.server. It then repeatedly builds the
 * activity that a launch or start intent names, and ends any intro video. Next it drives the main
 * looper until that screen starts another one or the wait runs out.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import com.dorvobex.easy.player.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.LocalServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start in its host, Robolectric (README, "Start"): the local servers, then
 * MyApplication and the launcher activity from the manifest, following each screen the app opens.
 * Each screen reached is drawn to target/screens/NN-Name.png and named on the console. The intro
 * video plays to its end at once; the run stops at the first screen that waits for the user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun run() {
        val server = LocalServer.start(Integer.getInteger("localserver.port", 0))
        System.setProperty("easyplayer.server", server.baseUrl())
        println("Local server: ${server.baseUrl()}")
        val screens = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var count = 0
        // At most 10 screens; a null intent means the last screen started nothing.
        while (intent != null && count < 10) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
                .setup().get()
            // Fires the video's completion listener with a null player, so the screen reacts as if
            // playback had ended.
            activity.findViewById<VideoView?>(R.id.videoView)?.let { shadowOf(it).onCompletionListener?.onCompletion(null) }
            intent = null
            // Up to 100 rounds of 100 ms looper time plus a 20 ms sleep, about 10 s of looper
            // clock; idling stops once a started activity is seen.
            repeat(100) {
                if (intent == null) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(20)
                    intent = shadowOf(activity).nextStartedActivity
                }
            }
            count++
            val file = File(screens, "%02d-%s.png".format(count, activity.javaClass.simpleName))
            save(activity, file)
            println("Shown: ${activity.javaClass.name} -> ${file.path}")
        }
        server.stop()
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view has no size yet.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
