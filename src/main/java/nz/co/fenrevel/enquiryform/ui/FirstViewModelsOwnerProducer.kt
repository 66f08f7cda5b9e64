/*
 * Forwards each call to the wrapped owner producer and returns its result without caching it.
 */
package nz.co.fenrevel.enquiryform.ui

import androidx.lifecycle.ViewModelStoreOwner

class FirstViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
