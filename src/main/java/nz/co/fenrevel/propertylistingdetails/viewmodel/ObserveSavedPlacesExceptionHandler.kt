/*
 * A coroutine exception handler that reports uncaught failures as warnings through the view
 * model's logger, under the view model's tag.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

private class ObserveSavedPlacesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: PropertyListingViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.logger.log(Log.WARN, PropertyListingViewModel.TAG, "Error observing saved places", exception)
    }
}
