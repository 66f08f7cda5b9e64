/*
 * Zero-argument function that calls ownerProducer on every invoke and returns its
 * ViewModelStoreOwner without caching it.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PropertyListingFragmentViewModelsLambda2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
		return ownerProducer();
	}
}
