/*
 * Supplies the creation extras used to build a view model, reading the store owner lazily only
 * when it is invoked.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(private val lazy: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = lazy.value
        // Owners without a default factory have no default extras, so the shared empty extras
        // object is returned instead of failing.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
