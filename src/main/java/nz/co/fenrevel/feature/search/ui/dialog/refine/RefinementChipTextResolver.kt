/*
 * Builds the short text shown on refinement chips and on the location and shipping rows from
 * search parameters and string resources. Default chips combine a fixed title with a subtitle that
 * depends on the type, as "title: subtitle". Selected parameters take their subtitle from a count,
 * a preformatted value or the parameter's default format. Location text is chosen by parameter
 * name, and for multilocation an optional AsyncLocationNameResolver is started while the current
 * value is returned at once.
 */
package nz.co.fenrevel.feature.search.ui.dialog.refine

import android.content.res.Resources

import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.model.DefaultRefinementParameter
import nz.co.fenrevel.feature.search.model.DefaultRefinementParameter.RefinementType.CATEGORY
import nz.co.fenrevel.feature.search.model.DefaultRefinementParameter.RefinementType.LOCATION
import nz.co.fenrevel.feature.search.model.DefaultRefinementParameter.RefinementType.REFINE
import nz.co.fenrevel.feature.search.model.DefaultRefinementParameter.RefinementType.SHIPPING
import nz.co.fenrevel.feature.search.model.isCategoryRoot
import nz.co.fenrevel.feature.search.ui.refine.location.domain.AsyncLocationNameResolver
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType

/**
 * Resolves refinement chip display text from platform resources.
 */
class RefinementChipTextResolver(
    private val asyncLocationResolver: AsyncLocationNameResolver? = null
) {

    /**
     * Returns the display text for a default refinement parameter.
     */
    fun getDefaultParameterDisplayText(
        resources: Resources,
        defaultRefinementParameter: DefaultRefinementParameter
    ): String {
        val title = when (defaultRefinementParameter.type) {
            REFINE -> resources.getString(R.string.search_results_filter_refine)
            LOCATION -> resources.getString(R.string.search_results_filter_location)
            CATEGORY -> resources.getString(R.string.search_results_filter_category)
            SHIPPING -> resources.getString(R.string.shipping)
        }

        // Only non-root categories, locations and shipping get a subtitle; a root category or a
        // REFINE chip shows its title alone.
        val subtitle = when {
            // Show subtitle for nested categories
            defaultRefinementParameter.type == CATEGORY && !defaultRefinementParameter.isCategoryRoot() ->
                defaultRefinementParameter.subtitle
            // Show subtitle for locations
            defaultRefinementParameter.type == LOCATION ->
                defaultRefinementParameter.subtitle
            // Show subtitle for shipping refinement
            defaultRefinementParameter.type == SHIPPING ->
                defaultRefinementParameter.subtitle
            // Default behaviour: no subtitle
            else -> ""
        }

        // A location with a subtitle shows only that subtitle, not "title: subtitle"; an empty
        // subtitle falls back to the title.
        return if (defaultRefinementParameter.type == LOCATION && subtitle.isNotEmpty()) {
            subtitle
        } else {
            formatDisplayText(title, subtitle)
        }
    }

    /**
     * Returns the display text for a selected refinement parameter.
     */
    fun getParameterDisplayText(parameter: Parameter): String {
        // Falls back to the raw name when no display name is set.
        val title = parameter.displayName ?: parameter.name

        // PAIR and BOOLEAN show only the title. COMMUTE shows only the subtitle once customised
        // and the title otherwise. Every other type gets "title: subtitle", or just the title when
        // the subtitle is empty.
        return if (parameter.type == ParameterType.PAIR || parameter.type == ParameterType.BOOLEAN) {
            title
        } else if (parameter.type == ParameterType.COMMUTE) {
            if (parameter.hasValueBeenCustomised()) {
                getParameterSubtitle(parameter)
            } else {
                title
            }
        } else {
            formatDisplayText(title, getParameterSubtitle(parameter))
        }
    }

    /**
     * Formats the location parameter value for display.
     */
    fun formatLocationValue(
        resources: Resources,
        locationParameter: Parameter?,
        params: ParameterList?,
        onResolved: (() -> Unit)?
    ): String {
        // Checked in order: a search_radius parameter, then longitude_max, then a customised
        // parameter that passes isNonAllRegion, whose displayValue is used; anything else yields
        // an empty string.
        val originalValue = when {
            locationParameter.isLocalSearch() -> resources.getString(R.string.local_search_map_area)
            locationParameter.isAreaSearch() -> resources.getString(R.string.search_map_area)
            locationParameter?.hasValueBeenCustomised() == true &&
                locationParameter.isNonAllRegion() -> locationParameter.displayValue ?: ""
            else -> ""
        }

        // Splits on "," here, while formatSelectedValues splits on ", "; a null parameter or null
        // value gives an empty list.
        val multiLocationValues = locationParameter?.value?.split(",") ?: emptyList()
        val districtWithMultiLocation =
            locationParameter?.dependentOn?.displayValue ?: ""
        return when {

            locationParameter.isLocalSearch() || locationParameter.isAreaSearch() -> originalValue
            // The async resolver runs only when a parameter list is given, and the text returned
            // now comes from the current raw value.
            locationParameter.isMultiLocation() -> {
                if (params != null) {
                    asyncLocationResolver?.resolveAndPopulateAsync(params, onResolved)
                }
                formatSelectedValues(resources, locationParameter?.value)
            }
            // Example: value "a,b,c" with a dependent parameter displaying "District" gives
            // "District (3)"; with no dependent display value it gives " (3)".
            multiLocationValues.size > 1 -> "$districtWithMultiLocation (${multiLocationValues.size})"
            else -> originalValue
        }
    }

    /**
     * Formats the shipping parameter value for display.
     */
    fun formatShippingValue(shippingParameter: Parameter): String {
        // Only a shipping_method parameter whose value differs from its default shows its
        // formatted value; all others give an empty string.
        return if (shippingParameter.name == "shipping_method" &&
            shippingParameter.value != shippingParameter.defaultValue
        ) {
            shippingParameter.valueFormatted
        } else {
            ""
        }
    }

    private fun Parameter.isNonAllRegion(): Boolean {
        val isLongValue = name == "user_region" || name == "region"
        val hasNonAllValue = value != "100"

        // Parameters not named region or user_region always pass; those two pass only when their
        // value is not "100".
        return !isLongValue || (isLongValue && hasNonAllValue)
    }

    private fun Parameter?.isLocalSearch() = this?.name == "search_radius"

    private fun Parameter?.isAreaSearch() = this?.name == "longitude_max"

    private fun Parameter?.isMultiLocation() = this?.name == "multilocation"

    private fun formatDisplayText(title: String, subtitle: String): String {
        return if (subtitle.isNotEmpty()) "$title: $subtitle" else title
    }

    private fun getParameterSubtitle(parameter: Parameter): String {
        // Handle multi-select list parameters
        if (parameter.type == ParameterType.LIST_MULTI_SELECT) {
            // A null value gives no subtitle. Two or more comma-separated values give a count, so
            // "a,b" shows "(2)", while a single value falls through to normal formatting.
            val values = parameter.value?.split(",") ?: return ""
            if (values.size > 1) {
                // Show count for multiple selections
                return "(${values.size})"
            }
        }

        val subtitle = if (parameter.name == "price") {
            // Use the pre-formatted value for price
            parameter.valueFormatted
        } else {
            parameter.defaultFormat.format(parameter)
        }

        // A formatted result equal to "Any" is dropped, so the chip shows the title alone.
        return if (subtitle != "Any") subtitle else ""
    }
}
