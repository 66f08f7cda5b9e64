package nz.co.fenrevel.feature.about.internalutils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Observer data only once non null. If the startValue was a null value, it won't be submitted here
 */
@Instrumented
internal fun <T> LiveData<T>.observeNonNull(lifecycleOwner: LifecycleOwner, onItem: (item: T) -> Unit) {
    // Null emissions are dropped at any time, not just the start value, so onItem never sees null.
    this.observe(lifecycleOwner, Observer { it?.let(onItem) })
}
