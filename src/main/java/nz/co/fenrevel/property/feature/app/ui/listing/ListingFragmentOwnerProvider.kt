/*
 * Returns the same fragment, captured at construction, each time the function is invoked.
 */
package nz.co.fenrevel.property.feature.app.ui.listing

import androidx.fragment.app.Fragment

internal class ListingFragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
