/*
 * Adapts a plain callback into a LiveData observer of Event values, so an event delivered again to
 * a new observer is not acted on twice.
 */
package nz.co.fenrevel.scaffoldx.livedata

import androidx.lifecycle.Observer

/**
 * Hands each [Event]'s content to [onEventUnhandledContent] the first time it is seen.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
