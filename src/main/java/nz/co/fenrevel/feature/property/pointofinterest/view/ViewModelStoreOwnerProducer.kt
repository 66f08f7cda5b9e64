/*
 * Wraps an owner producer in a new function that calls it on every invocation.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelStoreOwnerProducer(
    ownerProducer: () -> ViewModelStoreOwner,
): () -> ViewModelStoreOwner {
    return fun(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
