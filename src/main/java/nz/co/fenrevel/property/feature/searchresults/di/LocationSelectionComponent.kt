/*
 * Lists LocationSelectionActivity and LocationSelectionFragment as the classes this component
 * injects, on top of what BaseComponent declares; LocationSelectionComponentHelper hands out
 * instances.
 */
package nz.co.fenrevel.property.feature.searchresults.di

import nz.co.fenrevel.property.feature.base.di.BaseComponent
import nz.co.fenrevel.property.feature.searchresults.ui.LocationSelectionActivity
import nz.co.fenrevel.property.feature.searchresults.ui.fragment.LocationSelectionFragment

/**
 * Dependency Injector for the Location Selection screen
 *
 * @see LocationSelectionComponentHelper
 */
interface LocationSelectionComponent : BaseComponent {
    fun inject(refineFragment: LocationSelectionActivity)

    fun inject(locationSelectionFragment: LocationSelectionFragment)
}
