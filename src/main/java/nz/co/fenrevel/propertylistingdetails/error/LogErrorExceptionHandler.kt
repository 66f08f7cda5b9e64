/*
 * Coroutine exception handler that logs each exception it receives through LogUtil under the tag
 * given at construction. It is a context element registered under the standard
 * CoroutineExceptionHandler key, so it can be added to a scope or launch context.
 */
package nz.co.fenrevel.propertylistingdetails.error

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class LogErrorExceptionHandler(private val tag: String) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    companion object Key : CoroutineContext.Key<LogErrorExceptionHandler>

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        /**
         * Only NoConnectivityException is downgraded to WARN; every other throwable is logged at
         * ERROR.
         */
        val logLevel =
            when (exception) {
                is NoConnectivityException -> {
                    Log.WARN
                }
                else -> {
                    Log.ERROR
                }
            }
        LogUtil.logException(
            priority = logLevel,
            tag = tag,
            t = exception
        )
    }
}
