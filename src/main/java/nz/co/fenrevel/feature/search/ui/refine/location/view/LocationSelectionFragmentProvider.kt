/*
 * Returns the same fragment on every call, so it can be handed to code that expects a supplier
 * function.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view

import kotlin.jvm.internal.Lambda

class LocationSelectionFragmentProvider(private val fragment: LocationSelectionFragment) :
    Lambda<LocationSelectionFragment>(0), Function0<LocationSelectionFragment> {
    override fun invoke(): LocationSelectionFragment = fragment
}
