package nz.co.fenrevel.propertyhome.ui

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * An exception handler that logs exceptions thrown while loading the new listings count
 * through the view model's logger.
 */
class GetNewListingsCountExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: PropertyHomePageViewModel,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    /**
     * Logs at INFO level under a fixed tag; the failure is only recorded, so the new listings
     * count stays unchanged and no state is set.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.logger.logException(
            Log.INFO,
            "PropertyHomePageViewModel",
            exception
        )
    }
}
