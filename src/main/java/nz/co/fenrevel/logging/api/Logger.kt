/*
 * Defines a logging contract of three core methods, with default shorthands that fix the priority
 * and forward to them, so implementers supply only the core.
 */
package nz.co.fenrevel.logging.api

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Logger {
    fun log(priority: Int, tag: String?, message: String, vararg args: Any)
    fun logException(priority: Int, tag: String?, message: String?, t: Throwable?)
    fun logException(priority: Int, tag: String?, t: Throwable?)

    // Shorthands at one priority each: a format with args, a plain message, or a message built
    // only when called.
    fun v(tag: String?, message: () -> String) = log(Log.VERBOSE, tag, message())
    fun d(tag: String?, format: String, vararg args: Any) = log(Log.DEBUG, tag, format, *args)
    /**
     * Calls log with no args, so implementations see an empty vararg.
     */
    fun i(tag: String?, message: String) = log(Log.INFO, tag, message)
    fun i(tag: String?, message: () -> String) = log(Log.INFO, tag, message())
    fun w(tag: String?, message: String) = log(Log.WARN, tag, message)
    fun w(tag: String?, format: String, vararg args: Any) = log(Log.WARN, tag, format, *args)
    fun w(tag: String?, message: () -> String) = log(Log.WARN, tag, message())
    fun e(tag: String?, format: String, vararg args: Any) = log(Log.ERROR, tag, format, *args)
    /**
     * Takes the throwable before the tag and uses the overload without a message, leaving the
     * implementation to derive any text.
     */
    fun e(t: Throwable?, tag: String?) = logException(Log.ERROR, tag, t)
    fun e(tag: String?, t: Throwable?, message: () -> String) = logException(Log.ERROR, tag, message(), t)
}
