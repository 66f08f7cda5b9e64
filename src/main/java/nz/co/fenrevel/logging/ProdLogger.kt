/*
 * Forwards log calls to Timber, applying the given tag first when one is present.
 */
package nz.co.fenrevel.logging

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.logging.api.Logger

import timber.log.Timber

@Instrumented
class ProdLogger(private val instrumentationProvider: InstrumentationProvider) : Logger {
    private val TAG = ProdLogger::class.java.name

    override fun log(priority: Int, tag: String?, message: String, vararg args: Any) {
        // Timber's tag applies only to the next log call, so it is set right before logging; a
        // null tag leaves Timber's default.
        tag?.also {
            Timber.tag(it);
        }
        Timber.log(priority, message, *args)
    }

    override fun logException(priority: Int, tag: String?, t: Throwable?) {
        // Delegates with a null message, so only the throwable is passed along.
        logException(priority, tag, null, t)
    }

    override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) {
        tag?.also {
            Timber.tag(it);
        }
        Timber.log(priority, t, message)
    }
}
