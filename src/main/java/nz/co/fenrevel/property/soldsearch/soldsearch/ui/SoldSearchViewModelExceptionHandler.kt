/*
 * A coroutine exception handler that logs uncaught coroutine failures through the view model's
 * logger at WARN level and does not rethrow them. The key parameter is typed as
 * CoroutineExceptionHandler.Key, which is how a coroutine context locates this element.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SoldSearchViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: SoldSearchViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.logger.logException(Log.WARN, "SoldSearchViewModel", exception)
    }
}
