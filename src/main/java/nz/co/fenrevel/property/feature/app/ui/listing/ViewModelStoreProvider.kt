/*
 * Returns the view-model store of the lazily resolved owner, forcing the Lazy on the first call.
 */
package nz.co.fenrevel.property.feature.app.ui.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
