/*
 * Wraps the callback in an EventObserver and observes this LiveData of Event values for the
 * owner's lifecycle.
 */
package nz.co.fenrevel.scaffoldx.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<Event<T>>.observeEvent(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    observe(lifecycleOwner, EventObserver(observer))
}
