/*
 * Declares the point-of-interest component's injection entry points for the saved-places and
 * selection fragments. It also declares a Builder whose build() returns the component.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.view.POISavedPlacesFragment
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionFragment

@Instrumented
interface POIFeatureComponent {
    /**
     * Builder declares no setters, so build() takes no extra inputs.
     */
    @com.newrelic.agent.android.instrumentation.Instrumented
    interface Builder {
        fun build(): POIFeatureComponent
    }
    fun inject(poiSavedPlacesFragment: POISavedPlacesFragment)
    fun inject(poiSelectionFragment: POISelectionFragment)
}
