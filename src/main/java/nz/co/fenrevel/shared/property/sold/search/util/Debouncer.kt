/*
 * Wraps an action so that rapid calls collapse: each call cancels the pending launch and starts a
 * new one, so only the last value within delayMs runs.
 */
package nz.co.fenrevel.shared.property.sold.search.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun <T> debounce(
    coroutineScope: CoroutineScope,
    action: (T) -> Unit,
    delayMs: Long = 500L,
    dispatcher: CoroutineDispatcher,
): (T) -> Unit {
    // Captured by the returned lambda, so every call to that lambda shares this one pending job.
    var scheduledJob: Job? = null

    return { debounceParam: T ->
        scheduledJob?.cancel()
        scheduledJob = coroutineScope.launch(dispatcher) {
            delay(delayMs)
            action(debounceParam)
        }
    }
}
