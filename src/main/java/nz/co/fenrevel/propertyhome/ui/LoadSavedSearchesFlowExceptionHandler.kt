package nz.co.fenrevel.propertyhome.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * An exception handler for the saved searches flow.
 *
 * When an exception is thrown, the global state will transition as below
 * [setState] -> [LoadSavedSearchesFlowErrorState]
 */
class LoadSavedSearchesFlowExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: PropertyHomePageViewModel,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    /**
     * Any failure in the saved searches flow replaces the saved searches with an error through
     * setState, so the screen shows the failure instead of stale data.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.setState(LoadSavedSearchesFlowErrorState(exception))
    }
}
