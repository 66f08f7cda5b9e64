/*
 * Supplies the owner's viewModelStore, resolving the lazy owner on the first invoke rather than at
 * construction.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ViewModelStoreProvider(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
