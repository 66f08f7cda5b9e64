/*
 * Returns on every call the fragment it was constructed with, unchanged.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import androidx.fragment.app.Fragment

private class ViewModelsOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
