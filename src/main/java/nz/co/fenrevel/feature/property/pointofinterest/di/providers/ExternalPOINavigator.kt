/*
 * Implements POINavigator by returning the selection fragment and by presenting
 * POISavedPlacesFragment inside a bottom sheet through three show methods. Each one builds a new
 * FragmentContainerBottomSheet, sets its content, applies the STATE_EXPANDED override and then
 * shows it on the given FragmentManager.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di.providers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAdditionalData
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.view.POISavedPlacesFragment
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionFragment
import nz.norbenex.FragmentContainerBottomSheet

class ExternalPOINavigator : POINavigator {

    override fun poiSelectionFragment(
        hideParentBack: Boolean,
        parameterName: String,
        displayName: String?,
    ): Fragment {
        return POISelectionFragment.start(hideParentBack, parameterName, displayName)
    }

    override fun showPoiSavedPlaces(
        fragmentManager: FragmentManager,
        additionalData: POIAdditionalData?,
        entryPoint: POIEntryPoint,
    ) {
        // Content and the expanded-state override are set inside apply, so both are in place
        // before show is called.
        val bottomSheet = FragmentContainerBottomSheet().apply {
            setContent(POISavedPlacesFragment.newInstance(additionalData = additionalData, entryPoint = entryPoint))
            setOverriddenBehaviour(BottomSheetBehavior.STATE_EXPANDED)
        }
        // All three show methods use the tag "poi_saved_places", so a lookup by that tag cannot
        // tell which method opened the sheet.
        bottomSheet.show(fragmentManager, "poi_saved_places")
    }

    override fun showPoiAddSavedPlace(
        fragmentManager: FragmentManager,
        additionalData: POIAdditionalData?,
        entryPoint: POIEntryPoint,
    ) {
        val bottomSheet = FragmentContainerBottomSheet().apply {
            // The only difference from showPoiSavedPlaces is the leading string argument passed to
            // newInstance.
            setContent(
                POISavedPlacesFragment.newInstance(
                    "poi_add_saved_place_address_selection",
                    additionalData = additionalData,
                    entryPoint = entryPoint,
                ),
            )
            setOverriddenBehaviour(BottomSheetBehavior.STATE_EXPANDED)
        }
        bottomSheet.show(fragmentManager, "poi_saved_places")
    }

    override fun showPoiSavedPlaceDetail(
        fragmentManager: FragmentManager,
        additionalData: POIAdditionalData?,
        entryPoint: POIEntryPoint,
    ) {
        // When additionalData is null, no sheet is shown and the call simply returns.
        additionalData?.let {
            val bottomSheet = FragmentContainerBottomSheet().apply {
                // The address prefers addressToEdit and falls back to addressToSet, and it is null
                // when both are null.
                setContent(
                    POISavedPlacesFragment.newInstance(
                        "poi_saved_place_detail",
                        additionalData = it,
                        address = additionalData.addressToEdit ?: additionalData.addressToSet,
                        entryPoint = entryPoint,
                    ),
                )
                setOverriddenBehaviour(BottomSheetBehavior.STATE_EXPANDED)
            }
            bottomSheet.show(fragmentManager, "poi_saved_places")
        }
    }
}
