/*
 * Wraps an owner-producing function and forwards each call to it, so the producer runs again on
 * every invocation.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer.invoke()
        }
    }
