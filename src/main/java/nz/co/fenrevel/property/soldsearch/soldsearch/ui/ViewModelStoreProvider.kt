/*
 * Returns the view model store of a lazily resolved owner, and the owner is first resolved when
 * invoke is first called.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy

@Instrumented
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
