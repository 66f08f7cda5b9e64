/*
 * Holds two lifecycle helpers: a LiveData observer that skips null emissions, and a Fragment
 * property delegate that caches one value per view lifecycle. The delegate follows
 * viewLifecycleOwnerLiveData and moves its observer to each new view owner. It clears the cache
 * when that owner is destroyed, so the next view builds the value again.
 */
package nz.co.fenrevel.common.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T> LiveData<out T?>.observeNonNull(lifecycleOwner: LifecycleOwner, onItem: (T) -> Unit) {
    observe(lifecycleOwner) { t: T? ->
        if (t != null) {
            onItem(t)
        }
    }
}

fun <T> Fragment.viewLifecycleLazy(initialise: () -> T): ReadOnlyProperty<Fragment, T?> {
    @Instrumented
    class ViewLifecycleLazy(fragment: Fragment, private val initialiseFn: () -> T) :
        ReadOnlyProperty<Fragment, T?>, DefaultLifecycleObserver {
        private var viewLifecycleOwner: LifecycleOwner? = null
        private var value: T? = null

        init {
            // This is observed with the fragment as owner, so it runs once for each new view
            // lifecycle, and removing the old registration first keeps only one observer active.
            fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                viewLifecycleOwner?.lifecycle?.removeObserver(this)
                it.lifecycle.addObserver(this)
                viewLifecycleOwner = it
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Dropping the value here makes the next view build a fresh one.
            value = null
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
            val cachedValue = value
            // Reading viewLifecycleOwner throws when the fragment has no view, and that case
            // returns null instead of a cached or new value.
            val viewLifecycleOwner = try {
                thisRef.viewLifecycleOwner
            } catch (e: IllegalStateException) {
                return null
            }
            if (cachedValue != null) return cachedValue
            // A destroyed view gets null instead of caching a value for a view that is gone.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return null
            return initialiseFn().also { value = it }
        }
    }

    return ViewLifecycleLazy(this, initialise)
}
