/*
 * Returns the view model store of a lazily supplied owner, which is resolved on first invocation
 * rather than at construction.
 */
package nz.co.fenrevel.feature.property.homeowner

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
	override fun invoke() = ownerDelegate.value.viewModelStore
}
