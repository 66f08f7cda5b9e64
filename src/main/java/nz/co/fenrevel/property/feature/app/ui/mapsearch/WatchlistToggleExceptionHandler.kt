/*
 * Handles uncaught exceptions from coroutines that toggle listing watchlists by writing them at
 * error level through the owning MapSearchFragment's logger, under a fixed tag.
 */
package nz.co.fenrevel.property.feature.app.ui.mapsearch

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** CoroutineExceptionHandler for listing watchlist toggles. Logs the error. */
class WatchlistToggleExceptionHandler(key: CoroutineExceptionHandler.Key, private val fragment: MapSearchFragment) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A fallback text stands in when the exception has no message, so the logger never
        // receives null.
        fragment.logger.log(Log.ERROR,
            "Map_Search_Fragment",
            exception.message ?: "Coroutine exception without message")
    }
}
