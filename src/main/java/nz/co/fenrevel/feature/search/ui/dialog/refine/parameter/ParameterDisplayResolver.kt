package nz.co.fenrevel.feature.search.ui.dialog.refine.parameter

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider
import nz.co.fenrevel.feature.search.config.CoreSearchConfig
import nz.co.fenrevel.feature.search.config.PropertySearchSubConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.session.api.SessionManager

/**
 * Takes an 'appConfig' and a shipping parameters list and determines whether a parameter
 * should be allowed displayed.
 *
 * isActiveUserSearchHeaderParameter
 * isSuggestedSearchHeaderParameter
 * isRefineDialogParameter
 * isLocationDialogParameter
 * isShippingDialogParameter
 * isPassiveShippingParameter
 * canBeDisplayedAsChipRow
 *
 * @property appConfig The remote config.
 * @property shippingDialogParameters The list of parameters which have been designated to be a part of the 'Shipping' dialog.
 */
class ParameterDisplayResolver(
    private val appConfig: RemoteConfig,
    private val coreSearchConfig: CoreSearchConfig,
    private val sessionManager: SessionManager,
    private val resourceProvider: POIResourceProvider,
    private val shippingDialogParameters: List<String>
) {

    private val locationParameters = arrayListOf(
        "user_region",
        "user_district",
        "region",
        "district",
        "suburb",
        "user_latitude",
        "user_longitude",
        "search_radius",
        "region_ids",
        "district_ids",
        "suburb_ids",
        "multilocation",
    )

    private val mapSearchParameters = arrayListOf(
        "latitude_max",
        "latitude_min",
        "longitude_max",
        "longitude_min"
    )

    private val travelTimeParameters = arrayListOf(
        "commute_latitude",
        "commute_longitude",
        "commute_address",
        "commute_transport",
        "commute_travel_time",
        "commute_address_id",
        "commute_address_label"
    )

    /**
     * The location names are appended here, so the two header and chip-row exclusion lists that
     * build on this list also leave out location parameters.
     */
    private val nonRemovableSearchFilters: List<String> = arrayListOf(
        "rows",
        "page",
        "search_string",
        "return_metadata",
        "return_variants",
        "return_did_you_mean",
        "auto_did_you_mean_jump",
        "auto_category_jump",
        "return_canonical",
        "snap_parameters",
        "return_super_features",
        "return_collections",
        "member_listing",
        "autobase_customer_id",
        "deal_promotion_id",
        "rsqid",
        "user_initiated",
        "canonical_path",
        "return_ads",
        "return_empty_categories",
        "return_product_counts",
        "return_parameter_counts",
        "use_new_location_search",
    ) + locationParameters

    private val excludedSearchHeaderParameters = nonRemovableSearchFilters +
            listOf(
                "sort_order",
                "category"
            ) + mapSearchParameters + travelTimeParameters

    private val excludedChipRowParameters = nonRemovableSearchFilters +
            listOf(
                "sort_order",
                "shipping_method",
                "category",
                "preferred_shipping_location"
            ) + mapSearchParameters + travelTimeParameters

    private val searchSubConfig = appConfig.getSubConfig(SearchSubConfig::class)

    private val propertySearchSubConfig = appConfig.getSubConfig(PropertySearchSubConfig::class)

    /**
     * This is read once at construction, so later remote config changes do not affect the passive
     * checks on this instance.
     */
    private val passiveParameters =
        searchSubConfig?.passiveParameters ?: SearchSubConfig.DEFAULT_PASSIVE_PARAMETERS_LIST

    private fun isPOISavedPlacesEnabled(): Boolean =
        coreSearchConfig.isPOISavedPlacesEnabled(sessionManager.summary?.memberId)

    private fun isParameterAllowedByConfig(parameter: Parameter): Boolean {
        return when (parameter.type) {
            // Commute parameters are hidden from the search header unless travel time is enabled
            // for the current member. Every other type is always allowed.
            ParameterType.COMMUTE -> isTravelTimeEnabled()
            else -> true
        }
    }

    /**
     * A missing property sub config counts as disabled. The member id may be null when there is no
     * session summary.
     */
    private fun isTravelTimeEnabled() =
        propertySearchSubConfig?.isPropertyFilterByTravelTimeEnabled(
            sessionManager.summary?.memberId
        ) ?: false

    /**
     * Determines if this [Parameter] can be displayed in the refine dialog's search chip row.
     * Parameters in [excludedChipRowParameters] will not be allowed.
     *
     * Only [Parameter]s with at most [SearchSubConfig.refineChipRowMaximumChips] items
     * (8 by default) will be allowed.
     *
     * @return A boolean value.
     */
    fun canBeDisplayedAsChipRow(parameter: Parameter?): Boolean {
        // The sub config is read again on every call, so a remote change to the chip limit applies
        // without rebuilding this object; 8 is used when the value is absent.
        val maxChips = appConfig.getSubConfig(SearchSubConfig::class)?.refineChipRowMaximumChips
            ?: 8

        // A null parameter passes: its name is not in the exclusion list and its item count is
        // taken as 0.
        return !excludedChipRowParameters.contains(parameter?.name)
                && (parameter?.items?.size ?: 0) <= maxChips
    }

    /**
     * Determines if this [Parameter] is an active search header parameter for the user.
     * A parameter must have been customised, be clearable and not a suggested parameter in
     * order be active.
     *
     * @return A boolean value.
     */
    fun isActiveUserSearchHeaderParameter(parameter: Parameter): Boolean {
        // Being suggested rules out being active, so one parameter never appears in both header
        // groups.
        return !isSuggestedSearchHeaderParameter(parameter) &&
                parameter.hasValueBeenCustomised() &&
                parameter.clearable &&
                !excludedSearchHeaderParameters.contains(parameter.name) &&
                !shippingDialogParameters.contains(parameter.name) &&
                isParameterAllowedByConfig(parameter)
    }

    /**
     * Determines if this [Parameter] is one which only appears within the location dialog.
     * Only parameters in [locationParameters] will be allowed.
     *
     * @return A boolean value.
     */
    fun isLocationDialogParameter(parameterName: String): Boolean {
        return locationParameters.contains(parameterName)
    }

    /**
     * Takes a parameter 'name' as arguments and determines if it is a part of a shipping dialog and
     * is not a passive parameter.
     *
     * @return A boolean value.
     */
    fun isNonPassiveShippingParameter(parameterName: String): Boolean =
        shippingDialogParameters.contains(parameterName) && !passiveParameters.contains(parameterName)

    /**
     * Takes a parameter 'name' as arguments and determines if it is a part of a shipping dialog and
     * is a passive parameter.
     *
     * @return A boolean value.
     */
    fun isPassiveShippingParameter(parameterName: String): Boolean =
        shippingDialogParameters.contains(parameterName) && passiveParameters.contains(parameterName)

    /**
     * Determines if this [Parameter] is displayed in a Refine Dialog view. Any parameters
     * that belong to Map search results, Shipping dialog, Location dialog or [nonRemovableSearchFilters]
     * will be excluded.
     *
     * @return A boolean value.
     */
    fun isRefineDialogParameter(paramName: String): Boolean {
        // Unlike the header and chip-row checks, this one does not exclude "sort_order" or
        // "category". Location names are still excluded through nonRemovableSearchFilters.
        return !nonRemovableSearchFilters.contains(paramName) &&
                !shippingDialogParameters.contains(paramName) &&
                !mapSearchParameters.contains(paramName) &&
                !travelTimeParameters.contains(paramName)
    }

    /**
     * Takes a parameter 'name' as arguments and determines if it is a part of a shipping dialog.
     *
     * @return A boolean value.
     */
    fun isShippingDialogParameter(parameterName: String): Boolean =
        shippingDialogParameters.contains(parameterName)

    /**
     * Determines if this [Parameter] is a suggested parameter for the user.
     * Any parameters that belong to non-removable parameter e.g. Map search results, Shipping dialog,
     * Location dialog or [nonRemovableSearchFilters] will be excluded.
     * See [nonRemovableSearchFilters].
     *
     * @return A boolean value.
     */
    fun isSuggestedSearchHeaderParameter(parameter: Parameter): Boolean {
        // Suggested parameters skip the customised and clearable checks that active parameters
        // must pass.
        return parameter.displaySuggested
                && !excludedSearchHeaderParameters.contains(parameter.name)
                && !shippingDialogParameters.contains(parameter.name)
                && isParameterAllowedByConfig(parameter)
    }

    fun processWithCommuteParam(searchParameters: List<Parameter>): List<Parameter> {
        // When travel time is off, the list is returned as it was, with no lookups or changes.
        if (isTravelTimeEnabled()) {
            // If two parameters share a name, associateBy keeps the last one.
            val parameterByName = searchParameters.associateBy { it.name }
            val commuteAddressFormatted =
                (parameterByName["commute_address_label"])?.valueFormatted
            // listOfNotNull drops a missing time or mode, and the filter then drops blank values
            // and "Any" in any letter case, so neither can reach the label.
            val travelTimeStr = listOfNotNull(
                parameterByName["commute_travel_time"]?.valueFormatted,
                resourceProvider.resolveTravelModeString(parameterByName["commute_transport"]?.value)
            ).filter { str ->
                str.isNotBlank() && !str.equals("Any", true)
            }

            // Only a two-part label is written, so the commute value is replaced only when both
            // the travel time and the mode survived the filter. For example, "30 min" plus "Drive"
            // gives "30 min Drive", while a lone "30 min" leaves the parameters unchanged.
            if (travelTimeStr.size > 1) {
                val sb = StringBuilder().apply {
                    append(travelTimeStr.joinToString(" "))
                    // The address suffix needs a non-blank label other than exactly "Any" and
                    // saved places turned on for the current member. Unlike the filter above, this
                    // "Any" check is case-sensitive.
                    if (!commuteAddressFormatted.isNullOrBlank()
                        && commuteAddressFormatted != "Any"
                        && isPOISavedPlacesEnabled()
                    ) {
                        append(" from $commuteAddressFormatted")
                    }
                }
                return searchParameters.map {
                    // apply sets the value on the existing Parameter objects, so the list passed
                    // in sees the new "commute" value too, not just the returned list.
                    it.apply {
                        if (it.name == "commute") it.value = sb.toString()
                    }
                }
            }
        }

        return searchParameters
    }
}
