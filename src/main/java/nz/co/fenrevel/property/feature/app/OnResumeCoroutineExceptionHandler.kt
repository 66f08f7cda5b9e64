/*
 * A coroutine exception handler that logs uncaught failures through the home activity's logger and
 * does not rethrow them.
 */
package nz.co.fenrevel.property.feature.app

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException

internal class OnResumeCoroutineExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val activity: HomeActivity
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Connectivity failures get the lower WARN level, and any other throwable is logged at
        // ERROR, both tagged HomeActivity.
        val logPriority = if (exception is NoConnectivityException) Log.WARN else Log.ERROR
        activity.logger.logException(logPriority, "HomeActivity", exception)
    }
}
