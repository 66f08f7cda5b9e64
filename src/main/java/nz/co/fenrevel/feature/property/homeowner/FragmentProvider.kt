/*
 * Wraps a fragment as a no-argument function that returns it unchanged.
 */
package nz.co.fenrevel.feature.property.homeowner

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
	override fun invoke() = fragment
}
