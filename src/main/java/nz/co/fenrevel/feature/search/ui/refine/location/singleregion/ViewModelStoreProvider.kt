/*
 * Reads the store from the lazy owner on each call, so the owner is resolved only when a
 * ViewModelStore is first needed.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
