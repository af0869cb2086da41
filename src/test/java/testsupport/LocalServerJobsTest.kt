/*
 * Base for SDK tests against the local server. startSdk starts the server and points
 * easyplayer.server at it. It then starts Koin with the SDK's module, initializes PurpleSDK,
 * clears the current connection and takes PSDatabase from Koin. stopSdk undoes this. await and
 * failOn let subclasses wait for callbacks posted to the main looper.
 */
package testsupport

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigStore
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.purpleSdkKoinModule
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.PSError
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.LocalServer

/**
 * The app's SDK as the app starts it (Koin with the SDK's module, PurpleSDK.initialize, no current
 * connection), with the local replacement server (stubs/server) and the host setting pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class LocalServerJobsTest {

    protected lateinit var server: LocalServer
    protected lateinit var db: PSDatabase

    @Before
    fun startSdk() {
        server = LocalServer.start(0)
        // Set before Koin and the SDK start, so it is in place for anything they read at start-up.
        System.setProperty("easyplayer.server", server.baseUrl())
        val app = ApplicationProvider.getApplicationContext<Application>()
        startKoin {
            androidContext(app)
            modules(purpleSdkKoinModule)
        }
        PurpleSDK.initialize(app, isTV = true, language = "English", isConsent = true)
        ConfigStore.setConnectionInfo(null)
        db = get(PSDatabase::class.java)
    }

    @After
    fun stopSdk() {
        System.clearProperty("easyplayer.server")
        server.stop()
        db.close()
        stopKoin()
    }

    /** Runs [start], which calls back on the main thread, and returns the first value it hands back. */
    protected fun <T> await(start: ((T) -> Unit) -> Unit): T {
        // Unlike the single() in PurpleSDKTest, first() ignores extra callbacks; 2000 rounds of
        // idle plus a 5 ms sleep give about 10 s.
        val result = ArrayList<T>()
        start { result.add(it) }
        repeat(2000) {
            if (result.isNotEmpty()) return result.first()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        throw AssertionError("no callback")
    }

    /**
     * Returns Nothing, so it can be passed as ::failOn to any onError; the error's throwable
     * becomes the cause.
     */
    protected fun failOn(error: PSError): Nothing = throw AssertionError("error ${error.errorCode}", error.t)
}
