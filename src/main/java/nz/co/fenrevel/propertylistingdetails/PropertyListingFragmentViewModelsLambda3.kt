/*
 * Zero-argument function returning the ViewModelStore of a lazily resolved owner. The first call
 * reads ownerDelegate.value, which resolves the owner, and later calls reuse that owner.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PropertyListingFragmentViewModelsLambda3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
		return ownerDelegate.value.viewModelStore;
	}
}
