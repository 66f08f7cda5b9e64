/*
 * Declares navigation for saved places. Three calls show screens through a supplied
 * FragmentManager. The fourth builds a selection fragment and leaves hosting it to the caller.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAdditionalData
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint

@Instrumented
interface POINavigator {

    /**
     * Only this call has defaults, so callers can open the list with no listing context and
     * PROFILE as the entry point.
     */
    fun showPoiSavedPlaces(
        fragmentManager: FragmentManager,
        additionalData: POIAdditionalData? = null,
        entryPoint: POIEntryPoint = POIEntryPoint.PROFILE,
    )

    fun showPoiSavedPlaceDetail(
        fragmentManager: FragmentManager,
        additionalData: POIAdditionalData?,
        entryPoint: POIEntryPoint,
    )

    fun showPoiAddSavedPlace(
        fragmentManager: FragmentManager,
        additionalData: POIAdditionalData?,
        entryPoint: POIEntryPoint,
    )

    /**
     * Returns the fragment rather than showing it, so the caller decides where it is placed.
     */
    fun poiSelectionFragment(
        hideParentBack: Boolean,
        parameterName: String,
        displayName: String?,
    ): Fragment
}
