/*
 * Passes uncaught coroutine exceptions to the injected Logger under a fixed tag, choosing an
 * Android log priority from the exception type. It extends AbstractCoroutineContextElement with
 * CoroutineExceptionHandler's key, so a coroutine context holding it uses it as its exception
 * handler.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException

@Instrumented
class LogErrorExceptionHandler(private val tag: String, private val logger: Logger):
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

    @Instrumented
    companion object Key : CoroutineContext.Key<LogErrorExceptionHandler>

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        /**
         * The context argument is ignored. The tag and throwable pass through unchanged, so only
         * the priority varies between exceptions.
         */
        logger.logException(getPriority(exception), tag, exception)
    }

    // Missing connectivity is only a warning, anything else is logged as an error
    private fun getPriority(exception: Throwable): Int {
        return if (exception is NoConnectivityException) {
            Log.WARN
        } else {
            Log.ERROR
        }
    }
}
