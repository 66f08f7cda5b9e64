/*
 * Supplies CreationExtras for a second view-model lookup. The explicit producer wins if given;
 * otherwise the owner's default extras are used if it offers a default factory; otherwise
 * CreationExtras.Empty is returned.
 */
package nz.co.fenrevel.enquiryform.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SecondViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value here forces the lazy owner only when no explicit producer
        // was supplied.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
