/*
 * Adapts a FragmentGetter into a ViewModelStoreOwner supplier, so the fragment itself serves as
 * the owner.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(val getter: FragmentGetter) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = getter()
}
