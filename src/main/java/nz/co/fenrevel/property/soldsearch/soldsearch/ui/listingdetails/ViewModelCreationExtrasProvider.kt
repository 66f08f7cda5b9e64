/*
 * Produces the CreationExtras for building a view model. The caller's extras producer is used when
 * it is set and returns non-null. Otherwise the owner held in a Lazy supplies its default extras,
 * or empty extras when it has no default factory.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

private class ViewModelCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            val extras: CreationExtras? = this.extrasProducer?.invoke()
            if (extras != null) {
                return extras
            }
            // Fall back to the owner's default extras, or empty ones if it has no default factory.
            val owner: ViewModelStoreOwner = ownerDelegate.value
            val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
            return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
