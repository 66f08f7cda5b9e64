/*
 * Gives the fragment from the FragmentProvider as the ViewModelStoreOwner, so view models are kept
 * in that fragment's store.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val fragmentProvider: FragmentProvider) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return fragmentProvider.invoke()
    }
}
