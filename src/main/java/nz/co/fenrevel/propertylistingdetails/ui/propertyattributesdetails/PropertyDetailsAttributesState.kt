/*
 * Holds immutable state for property attribute details: the listing's load status, a title,
 * iconised and grouped attribute lists, a pending navigation event, and the open bottom sheet with
 * its data, as a data class so updates go through copy.
 */
package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.torvinex.attributes.DetailsAttribute
import nz.co.fenrevel.torvinex.attributes.propertyattributes.PropertyAttributeGroup
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Defaults are the state before loading: listing Uninitialized, empty lists, no event, no bottom
 * sheet and grouped attributes hidden. bottomSheetData is Any?, so nothing here ties its type to
 * bottomSheetType.
 */
data class PropertyDetailsAttributesState(
    val listingResponse: Async<Listing> = Async.Uninitialized,
    val title: String? = null,
    val iconisedAttributes: List<DetailsAttribute> = emptyList(),
    val groupedAttributes: List<PropertyAttributeGroup> = emptyList(),
    val uiEvent: PropertyAttributesNavigationEvents = PropertyAttributesNavigationEvents.Uninitialized,
    val bottomSheetType: AttributeBottomSheetType = AttributeBottomSheetType.NONE,
    val bottomSheetData: Any? = null,
    val hasGroupedAttributesLearnMoreUrl: Boolean = false,
    val showGroupedAttributes: Boolean = false
) : ChassisState
