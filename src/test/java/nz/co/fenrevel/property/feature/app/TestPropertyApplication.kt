/*
 * Runs as the test-only application, which records each activity's lifecycle state during a test
 * and winds those activities down afterwards. beforeTest saves the default exception handler and
 * registers callbacks that fill the open map. afterTest reads that map through closeScreens, then
 * drains the main looper, then restores the saved handler, in that order. Robolectric calls these
 * hooks around every test because the class implements TestLifecycleApplication.
 */
package nz.co.fenrevel.property.feature.app

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import java.lang.reflect.Method
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * The app as the tests run it: after each test the screens that it left open are paused, stopped and destroyed, as
 * an activity controller's close() does, and the main looper runs out before Robolectric clears it, so that Compose's
 * dispatcher (one a JVM) is not left waiting for a posted frame that never comes, after which no later Compose screen
 * would recompose (robolectric/robolectric#9043). The JVM's default exception handler is put back as the test found
 * it: Crashlytics, which a test's screens or the app's initializers start, makes itself that handler, and with no
 * platform handler beneath it in a plain JVM it would end the JVM (System.exit) on a later test's background-thread
 * exception.
 */
class TestPropertyApplication : PropertyApplication(), TestLifecycleApplication {
    /**
     * This is the default handler as it stood when the test began. It is null when none was set,
     * and afterTest then restores null.
     */
    private var handlerBeneath: Thread.UncaughtExceptionHandler? = null

    /** The activities not yet destroyed, each with whether it is resumed and whether it is started. */
    private val open = LinkedHashMap<Activity, Pair<Boolean, Boolean>>()

    override fun beforeTest(method: Method) {
        handlerBeneath = Thread.getDefaultUncaughtExceptionHandler()
        // Each callback overwrites the entry with the state the activity has just reached, so a
        // paused activity reads as started but not resumed, and a stopped one as neither.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { open[activity] = false to false }
            override fun onActivityStarted(activity: Activity) { open[activity] = false to true }
            override fun onActivityResumed(activity: Activity) { open[activity] = true to true }
            override fun onActivityPaused(activity: Activity) { open[activity] = false to true }
            override fun onActivityStopped(activity: Activity) { open[activity] = false to false }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) { open.remove(activity) }
        })
    }

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        closeScreens()
        // This runs after closeScreens so that work posted by the pause, stop and destroy calls
        // also runs before the looper is cleared.
        shadowOf(Looper.getMainLooper()).idle()
        // Restoring comes last, so a handler installed during the closing and idling above is
        // replaced as well.
        Thread.setDefaultUncaughtExceptionHandler(handlerBeneath)
    }

    /** Closes the screens that are still open (a test that stops Firebase in its @After calls it first). */
    fun closeScreens() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // The map is copied first because the destroy calls fire onActivityDestroyed, which
        // removes entries. Insertion order is creation order, since a later put on an existing key
        // keeps its place. Reversing it closes the newest activity first, so a screen opened over
        // another is torn down before it.
        open.toList().reversed().forEach { (activity, state) ->
            if (state.first) instrumentation.callActivityOnPause(activity)
            if (state.second) instrumentation.callActivityOnStop(activity)
            instrumentation.callActivityOnDestroy(activity)
        }
    }
}
