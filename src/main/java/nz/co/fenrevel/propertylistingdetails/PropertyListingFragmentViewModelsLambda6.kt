/*
 * Zero-argument function that forwards to ownerProducer on each invoke, returning the
 * ViewModelStoreOwner it yields with no caching.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PropertyListingFragmentViewModelsLambda6(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
		return ownerProducer();
	}
}
