/*
 * Produces CreationExtras for a ViewModel request. It returns extrasProducer's result when that is
 * non-null; otherwise it returns the owner's default extras, or CreationExtras.Empty. A null
 * producer and a producer that returns null take the same fallback path.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PropertyListingFragmentViewModelsLambda4(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = extrasProducer?.invoke()
		if (extras != null) {
			return extras;
		} else {
            // Fall back to the owner's default extras, or empty ones.
            var owner: ViewModelStoreOwner = ownerDelegate.value
			// The lazy owner is resolved only on this path. An owner lacking
			// HasDefaultViewModelProviderFactory gives null here and so Empty.
			val factory: HasDefaultViewModelProviderFactory? = (if ((owner is HasDefaultViewModelProviderFactory)) owner else null);
			return if (factory != null)
                    factory.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
		}
	}
}
