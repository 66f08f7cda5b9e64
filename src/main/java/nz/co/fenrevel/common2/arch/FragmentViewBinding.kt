/*
 * Builds a property delegate that creates a value with initialise on first read and caches it.
 * When the view lifecycle it observes is destroyed, it passes the value to destroy and clears it.
 * It follows the fragment's viewLifecycleOwnerLiveData and moves its observer to each new view
 * lifecycle, so a recreated view gets a fresh value.
 */
package nz.co.fenrevel.common2.arch

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding delegate for Fragments that releases the binding with the view lifecycle rather than
 * the Fragment lifecycle.
 */
fun <T> Fragment.viewBinding(
    initialise: () -> T,
    destroy: (Any?, String) -> Unit,
): ReadOnlyProperty<Fragment, T> {
    return object: ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

        init {
            // Observation begins when the delegate is created, with the fragment as the LiveData
            // owner.
            observeViewLifecycle()
        }

        private var value: T? = null

        private var viewLifecycleOwner: LifecycleOwner? = null

        private fun observeViewLifecycle() {
            val observer = this
            // Removing the observer from the old owner before adding it to the new one keeps a
            // single lifecycle registration.
            viewLifecycleOwnerLiveData.observe(this@viewBinding) { newViewLifecycleOwner ->
                viewLifecycleOwner?.apply { lifecycle.removeObserver(observer) }
                newViewLifecycleOwner.lifecycle.addObserver(observer)
                viewLifecycleOwner = newViewLifecycleOwner
            }
        }

        /**
         * This runs on the view lifecycle's destroy, not the fragment's.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            destroy(value, "viewBinding: $value")
            value = null
        }

        override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val value = value

            var viewLifecycleOwner: LifecycleOwner? = null
            try {
                viewLifecycleOwner = thisRef.viewLifecycleOwner
            } catch (e: IllegalStateException) {
                // Reading viewLifecycleOwner throws while there is no view. The rethrow keeps only
                // the original's text and drops its cause.
                throw IllegalStateException(e.toString())
            }

            // A cached value is returned without checking the lifecycle state.
            if (value != null) {
                return value
            }

            if (viewLifecycleOwner!!.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                throw IllegalStateException("Attempting to access binding when Fragment views are destroyed.")
            }

            // Initialise the value and start observing view lifecycle within the new lifecycle of the view.
            return initialise().also {
                this.value = it
                observeViewLifecycle()
            }
        }
    }
}
