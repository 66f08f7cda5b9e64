/*
 * Zero-argument function that returns the fragment it was built with, the same instance on every
 * call.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PropertyListingFragmentViewModelsLambda1(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
		return fragment;
	}
}
