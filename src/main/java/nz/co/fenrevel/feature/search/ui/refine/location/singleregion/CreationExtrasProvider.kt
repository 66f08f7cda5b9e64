/*
 * Supplies creation extras for building a view model; it resolves the lazy owner only when
 * invoked, and gives empty extras if that owner has no default factory.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val lazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazy.value

        val creationExtrasOwner = owner as? HasDefaultViewModelProviderFactory
        return creationExtrasOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
