/*
 * Loads one listing through the listing repository and turns it into the attributes screen's
 * state. It also answers the screen's clicks by setting the info sheet or the navigation event the
 * state carries. loadListing runs the fetch through execute, whose reducer either builds the full
 * state with attributesOf or just stores the loading or failed Async. The grouped attributes kept
 * in state are what findConflictingAttribute searches, so it can only match after a successful
 * load with grouping on. A navigation event stays in state until navigationEventHandled puts
 * Uninitialized back, so the screen calls it after acting on one.
 */
package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.rx2.awaitSingle
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.extensions.listing.property.getPropertyCategory
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialForSale
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.propertylistingdetails.data.PropertyAttributeMapper
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.torvinex.attributes.DetailAttributesMapper
import nz.co.fenrevel.torvinex.attributes.DetailsAttribute
import nz.co.fenrevel.torvinex.attributes.propertyattributes.GroupedPropertyAttributesMapper
import nz.co.fenrevel.torvinex.attributes.propertyattributes.PropertyDetailsAttribute
import nz.co.fenrevel.wrapper.model.Listing

/**
 * All of a listing's attributes: the agent's list with icons, and for residential sales (when the
 * grouped attributes are on) the attributes grouped with their sources; an attribute's info opens
 * in a sheet.
 */
class PropertyAttributesDetailsViewModel(
    private val listingsRepository: ListingRepositoryApi,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    remoteConfig: RemoteConfig,
) : ChassisViewModel<PropertyDetailsAttributesState>(PropertyDetailsAttributesState()) {

    /**
     * requireNotNull makes construction throw IllegalArgumentException when the remote config has
     * no such sub-config, so every later read of subConfig can assume it is present.
     */
    private val subConfig = requireNotNull(remoteConfig.getSubConfig(PropertyListingDetailsSubConfig::class))

    fun loadListing(listingId: String) {
        // The repository's single emits a pair and only its first element, the listing, is kept.
        suspend { listingsRepository.retrieveListingWithCache(listingId, false).awaitSingle().first }
            .execute { listing ->
                val loaded = listing()
                // Only a Success with a non-null value builds the attributes. Loading, a failure
                // or a null value just store the Async, and title and lists keep their previous
                // values.
                if (listing is Async.Success && loaded != null) attributesOf(loaded) else copy(listingResponse = listing)
            }
    }

    /**
     * Runs inside the reducer as an extension on the current state, so the fields it doesn't set,
     * such as the sheet and the navigation event, keep their values.
     */
    private fun PropertyDetailsAttributesState.attributesOf(listing: Listing): PropertyDetailsAttributesState {
        val category = listing.getPropertyCategory()
        // The agent's attributes go through the display list mapper, then get icons for the
        // listing's category; showNoIconAttributes keeps attributes that have no icon. Last, the
        // broadband technologies are added to the result.
        val iconised = PropertyAttributeMapper.addBroadBandAttribute(
            PropertyAttributeMapper.mapAttributesToIconisedAttribute(
                DetailAttributesMapper().getAttributeDisplayList(listing),
                category,
                showNoIconAttributes = true,
            ),
            listing.broadbandTechnologies,
        )
        // Both conditions are needed: for example, a rental with the remote flag on still gets
        // showGrouped false.
        val showGrouped = subConfig.showPropertyAttributes && listing.isPropertyResidentialForSale()
        // hasGroupedAttributesLearnMoreUrl comes from the same config URL that userIntentLearnMore
        // sends, so a blank URL turns it false.
        return copy(
            listingResponse = Async.Success(listing),
            title = listing.title,
            iconisedAttributes = iconised,
            groupedAttributes = if (showGrouped) {
                GroupedPropertyAttributesMapper().getGroupedPropertyAttributes(listing.propertyAttributes, category)
            } else {
                // An empty list, rather than earlier groups, leaves findConflictingAttribute
                // nothing to match when grouping is off.
                emptyList()
            },
            showGroupedAttributes = showGrouped,
            hasGroupedAttributesLearnMoreUrl = subConfig.groupedAttributesLearnMoreUrl.isNotBlank(),
        )
    }

    /**
     * An agent's attribute shows its dialog text; a grouped attribute shows its description and source.
     */
    fun showAttributeInfoSheet(attribute: Any?) = setState {
        // Any other value, null included, clears the sheet by setting NONE with null data.
        when (attribute) {
            is DetailsAttribute -> copy(bottomSheetType = AttributeBottomSheetType.DEFAULT, bottomSheetData = attribute.dialogDetails)
            is PropertyDetailsAttribute -> copy(bottomSheetType = AttributeBottomSheetType.GROUPED, bottomSheetData = attribute)
            else -> copy(bottomSheetType = AttributeBottomSheetType.NONE, bottomSheetData = null)
        }
    }

    /**
     * The same attribute as reported by another source, when the sources disagree.
     */
    fun findConflictingAttribute(attribute: PropertyDetailsAttribute): PropertyDetailsAttribute? =
        state.groupedAttributes.flatMap { it.groupAttributes }
            .firstOrNull { it.name == attribute.name && it.source != attribute.source }

    fun userIntentLearnMore() = setState {
        // The URL goes into the event itself, so the screen reads it from state instead of from
        // config.
        copy(uiEvent = PropertyAttributesNavigationEvents.OpenLearnMore(subConfig.groupedAttributesLearnMoreUrl))
    }

    /**
     * Resetting keeps the same OpenLearnMore from being acted on again when the state is emitted
     * again.
     */
    fun navigationEventHandled() = setState { copy(uiEvent = PropertyAttributesNavigationEvents.Uninitialized) }
}
