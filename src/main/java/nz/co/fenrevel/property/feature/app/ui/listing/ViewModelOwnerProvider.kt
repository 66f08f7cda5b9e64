/*
 * Calls the given producer on every invocation, so each call may yield a different owner.
 */
package nz.co.fenrevel.property.feature.app.ui.listing

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
