/*
 * Treats an untyped owner producer as one that returns a ViewModelStoreOwner; the cast is
 * unchecked, so the type is tested only where the result is used.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
private class POISelectionFragmentViewModelsOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner by (ownerProducer as () -> ViewModelStoreOwner)
