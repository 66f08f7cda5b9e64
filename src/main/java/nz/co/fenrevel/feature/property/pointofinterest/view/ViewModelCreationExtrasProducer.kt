/*
 * Builds the deferred supplier of creation extras used when a view model is created. Any extras
 * are resolved only when the returned function runs.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Falls back to the owner's default extras, then to empty extras.
private fun viewModelCreationExtrasProducer(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> CreationExtras {
    return fun(): CreationExtras {
        // This is non-null only when a producer was passed, because the producer itself returns
        // non-null extras.
        val extras = extrasProducer?.let { producer ->
            producer()
        }
        return extras ?: (ownerDelegate.let { delegate ->
            val result = delegate.value as? HasDefaultViewModelProviderFactory
            result?.let { owner ->
                owner.defaultViewModelCreationExtras
            } ?: CreationExtras.Empty
        })
    }
}
