/*
 * Adapts the fragment supplier into a supplier of a ViewModelStoreOwner, which works because the
 * fragment is one.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(private val provider: LocationSelectionFragmentProvider) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * Delegates to the fragment provider, so the same fragment instance comes back each time.
     */
    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
