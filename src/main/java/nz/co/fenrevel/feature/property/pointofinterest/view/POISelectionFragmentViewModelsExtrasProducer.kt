/*
 * Produces the CreationExtras used to build a view model, trying three sources in a fixed order.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class POISelectionFragmentViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras by ({
    /**
     * An explicit producer wins. If there is none, the owner's default extras are used when the
     * owner has a default factory; otherwise the result is CreationExtras.Empty.
     */
    extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
})
