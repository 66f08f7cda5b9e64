package nz.co.fenrevel.logging.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Logging abstraction. Priorities are expected to be android.util.Log levels.
 */
@Instrumented
interface Logger {
    /**
     * The args fill format placeholders in the message.
     */
    fun log(priority: Int, tag: String?, message: String, vararg args: Any)
    fun logException(priority: Int, tag: String?, message: String?, t: Throwable?)
    fun logException(priority: Int, tag: String?, t: Throwable?)
}
