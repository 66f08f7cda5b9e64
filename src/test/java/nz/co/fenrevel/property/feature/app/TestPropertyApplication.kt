package nz.co.fenrevel.property.feature.app

import android.os.Looper
import java.lang.reflect.Method
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * The app as the tests run it: after each test the main looper runs out before Robolectric clears it, so that
 * Compose's dispatcher (one a JVM) is not left waiting for a posted frame that never comes, after which no later
 * Compose screen would recompose (robolectric/robolectric#9043). The JVM's default exception handler is put back as
 * the test found it: Crashlytics, which a test's screens or the app's initializers start, makes itself that handler,
 * and with no platform handler beneath it in a plain JVM it would end the JVM (System.exit) on a later test's
 * background-thread exception.
 */
class TestPropertyApplication : PropertyApplication(), TestLifecycleApplication {
    private var handlerBeneath: Thread.UncaughtExceptionHandler? = null

    override fun beforeTest(method: Method) {
        handlerBeneath = Thread.getDefaultUncaughtExceptionHandler()
    }

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.setDefaultUncaughtExceptionHandler(handlerBeneath)
    }
}
