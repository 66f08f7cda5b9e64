/*
 * Yields the ViewModelStore of the lazily resolved owner; the first call forces ownerDelegate, and
 * later calls reuse that owner.
 */
package nz.co.fenrevel.enquiryform.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FirstViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
