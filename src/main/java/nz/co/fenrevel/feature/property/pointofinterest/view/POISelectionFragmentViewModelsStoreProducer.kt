/*
 * Supplies the ViewModelStore of a lazily created owner, reading the Lazy on each call, so the
 * owner is built at first use.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class POISelectionFragmentViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore by ({ ownerDelegate.value.viewModelStore })
