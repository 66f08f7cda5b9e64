/*
 * Supplies the view model store of a lazily resolved owner. The first call initializes the
 * delegate, and later calls reuse that owner.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelStoreProducer(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    return fun(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
