package nz.co.fenrevel.property.feature.app

import android.os.Looper
import java.lang.reflect.Method
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * The app as the tests run it: after each test the main looper runs out before Robolectric clears it, so that
 * Compose's dispatcher (one a JVM) is not left waiting for a posted frame that never comes, after which no later
 * Compose screen would recompose (robolectric/robolectric#9043).
 */
class TestPropertyApplication : PropertyApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) = shadowOf(Looper.getMainLooper()).idle()
}
