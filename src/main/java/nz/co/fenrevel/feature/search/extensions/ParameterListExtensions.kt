/*
 * Helpers on ParameterList, the search's filter parameters, which they change in place. addFilters
 * merges filters from search metadata into the list, putting typed parameters in place of plain
 * ones and carrying their values over. The two clearDependentParameters overloads reset parameters
 * whose dependentOn chain leads to a parent that changed, and the first returns a Runnable that
 * undoes its reset. resolvePointOfInterestInfo reads the commute_* values into one POISavedPlace.
 */
package nz.co.fenrevel.feature.search.extensions

import android.text.TextUtils
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.wrapper.model.SearchParameter

object ParameterListExtensions {

    @JvmStatic
    fun ParameterList.clearDependentParameters(): Runnable? {
        val clearedParams = mutableListOf<() -> Unit>()

        this.forEach { parameter ->
            val dependentParam = parameter.dependentOn
            if (dependentParam != null && parameter.externalOptionsKey != null) {
                // TextUtils.equals counts two nulls as equal, so two unset values do not trigger a
                // reset.
                if (!TextUtils.equals(parameter.dependentValue, parameter.originalDependentValue)) {
                    val oldValue = parameter.value
                    // The first item is not saved, so the undo adds only the later items back onto
                    // whatever clearItems leaves.
                    val oldOptions = (parameter.items?.drop(1) ?: listOf()).toList()
                    val oldDependentOriginalValue = parameter.originalDependentValue
                    // The closure keeps the old value, options and original dependent value to
                    // restore them after the clear below.
                    clearedParams.add {
                        parameter.value = oldValue
                        oldOptions.forEach { optionItem ->
                            parameter.items?.add(optionItem)
                        }
                        parameter.originalDependentValue = oldDependentOriginalValue
                    }
                    parameter.clear()
                    parameter.clearItems()
                    // Recording the current dependent value as the original means a second call
                    // with no further change clears nothing.
                    parameter.originalDependentValue = parameter.dependentValue
                }
            }
        }

        if (clearedParams.isEmpty()) {
            return null
        }

        // Undo steps run in the order the parameters were reset.
        return Runnable {
            clearedParams.forEach { reverse -> reverse() }
        }
    }

    /**
     * Adds the filters that a search's metadata offers (ranges, ticks, single and multiple choices, the locations
     * whose options are loaded by their key once the location they depend on is chosen, the multi-location choice)
     * to its parameters, once each, taking over the values already set under their names. Each response names the
     * places chosen (a filter's display value), which the Location chip shows.
     */
    @JvmStatic
    fun ParameterList.addFilters(filters: List<SearchParameter>?) = filters.orEmpty().forEach { filter ->
        get(filter.name)?.displayValue = filter.displayValue
        // The display value is copied before this check, so a filter that is skipped here still
        // updates the text shown. An entry that is missing or typed STRING gets replaced.
        if (get(filter.name)?.type.let { it != null && it != ParameterType.STRING }) return@forEach
        val items = filter.options.orEmpty().map { ParameterItem(it, false) }.toTypedArray()
        // Range bounds are CURRENCY only for the filter named price and INT for every other range.
        val type = if (filter.name == "price") ParameterType.CURRENCY else ParameterType.INT
        val choice = if (filter.isAllowsMultipleValues) ParameterType.LIST_MULTI_SELECT else ParameterType.LIST_SINGLE_SELECT
        // The parent is looked up in this same list, so it is linked only if a parameter of that
        // name is already present when this filter is handled.
        val parent = filter.dependentOn?.let { get(it) }
        // The checks run in order: range, boolean, multi-location, keyed options, then a plain
        // choice. A filter that is not multi-select, has no options and has no key is skipped.
        val parameter = when {
            // a range's bounds start at Any, the unset bound that its drop-downs offer first
            filter.lowerBoundName != null -> ParameterMinMax(filter.name, filter.displayName, true,
                Parameter(filter.lowerBoundName, type), Parameter(filter.upperBoundName, type), ParameterItem("", "Any", "System"), *items)
            filter.type == SearchParameter.Type.BOOLEAN -> Parameter(filter.name, filter.displayName, ParameterType.BOOLEAN, false)
            filter.type == SearchParameter.Type.MULTI_LOCATION -> Parameter(filter.name, filter.displayName, ParameterType.MULTI_LOCATION, false)
            filter.externalOptionsKey != null -> Parameter(filter.name, filter.displayName, choice, false, filter.displayValue, null).apply {
                externalOptionsKey = filter.externalOptionsKey
                dependentOn = parent
            }
            filter.isAllowsMultipleValues || items.isNotEmpty() -> Parameter(filter.name, filter.displayName, choice, items, null)
            else -> return@forEach
        }
        // Removes the entries under the filter's name and under each bound name, keeping them so
        // their values can be moved over.
        val taken = listOfNotNull(filter.name, filter.lowerBoundName, filter.upperBoundName).mapNotNull { get(it)?.also(::remove) }
        add(parameter)
        // Each old value goes to the sub-parameter with the same name, so a bound set before
        // survives the change to a range. Values whose name has no match are dropped.
        taken.forEach { parameter.getParameter(it.name)?.value = it.value }
    }

    /**
     * Walks up the dependentOn chain and collects every ancestor, nearest first, leaving out the
     * parameter itself.
     */
    private fun getAllDependentParameters(parameter: Parameter): ArrayList<Parameter> {
        val dependentParameters = ArrayList<Parameter>()
        var currentParameter: Parameter? = parameter
        while (currentParameter != null) {
            val dependentParameter = currentParameter.dependentOn
            if (dependentParameter != null) {
                dependentParameters.add(dependentParameter)
            }

            currentParameter = dependentParameter
        }
        return dependentParameters
    }

    @JvmStatic
    fun ParameterList.clearDependentParameters(dependentOn: Parameter) {
        val parametersToClear = ArrayList<Parameter>()
        for (i in 0 until size) {
            val currentDependentParameter = this[i]
            if (getAllDependentParameters(currentDependentParameter).contains(dependentOn)) {
                parametersToClear.add(currentDependentParameter)
            }
        }
        for (parameter in parametersToClear) {
            parameter.clear()
        }
    }

    /**
     * Returns null unless commute_address holds non-blank text. Coordinates that do not parse
     * become null.
     */
    fun ParameterList.resolvePointOfInterestInfo(): POISavedPlace? {
        val commuteAddress = this["commute_address"]?.value

        if (commuteAddress.isNullOrBlank()) return null

        val latitude = this["commute_latitude"]?.value?.toDoubleOrNull()
        val longitude = this["commute_longitude"]?.value?.toDoubleOrNull()
        val addressId = this["commute_address_id"]?.value
        val mode = this["commute_transport"]?.value
        val preferredTransport = this["commute_preferred_transport"]?.value
            ?: TravelModeOption.DRIVING.value
        val labelType = this["commute_label_type"]?.value
        val label = this["commute_label"]?.value
        val commuteTime = this["commute_travel_time"]?.value

        return POISavedPlace(
            id = addressId,
            address = commuteAddress,
            latitude = latitude,
            longitude = longitude,
            displayLabel = label,
            preferredTransport = mode ?: preferredTransport,
            type = POILabelType.fromLabel(labelType),
            timeEstimate = commuteTime
        )
    }
}
