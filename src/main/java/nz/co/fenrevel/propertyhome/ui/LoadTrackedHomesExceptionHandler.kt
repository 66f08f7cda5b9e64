package nz.co.fenrevel.propertyhome.ui

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * An exception handler that logs exceptions thrown while loading tracked homes
 * through the view model's logger.
 */
class LoadTrackedHomesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: PropertyHomePageViewModel,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    /**
     * Logs at INFO level under a fixed tag; a failed tracked homes load is recorded only and
     * leaves the current state as it is.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.logger.logException(
            Log.INFO,
            "PropertyHomePageViewModel",
            exception
        )
    }
}
