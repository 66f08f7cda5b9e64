/*
 * Supplies ViewModel creation extras from a lazily resolved owner, so the owner is only looked up
 * when the extras are requested.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class CreationExtrasProvider(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val hasDefaultViewModelProviderFactory = ownerLazy.value as? HasDefaultViewModelProviderFactory
        // An owner that is not a HasDefaultViewModelProviderFactory yields CreationExtras.Empty
        // instead of failing the cast.
        return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
