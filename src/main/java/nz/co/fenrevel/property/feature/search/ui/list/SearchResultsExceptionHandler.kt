/*
 * Coroutine exception handler that logs an uncaught exception's message at error level through the
 * fragment's logger, and uses fixed text when the message is null. It does not rethrow.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Callers pass CoroutineExceptionHandler.Key so coroutine contexts find this element as their
 * handler.
 */
class SearchResultsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val fragment: SearchResultsFragment
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Handles an exception that has been caught by [CoroutineExceptionHandler].
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // 6 is the error log level
        fragment.logger.log(Log.ERROR, "searchResultsFragment", exception.message ?: "Caught coroutine exception")
    }
}
