/*
 * Extension helpers for search parameter definitions. They cover checking a list for a name,
 * prepending an "Any" choice, testing for range bounds, reading option labels and indexes, and
 * building the custom location and keyword string parameters.
 */
@file:JvmName("SearchParameterUtil")

package nz.co.fenrevel.property.feature.search.util

import android.content.Context

import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.wrapper.model.AttributeOption
import nz.co.fenrevel.wrapper.model.SearchParameter

fun List<SearchParameter>.containsParameterWithName(name: String) = firstOrNull { it.name == name } != null

fun SearchParameter.addAnyOption(context: Context) {
    // The "Any" option has an empty value and goes first. It is added only to single-choice,
    // non-boolean parameters that already have options.
    if (!isAllowsMultipleValues && type != SearchParameter.Type.BOOLEAN && options != null) {
        addOption(0, AttributeOption("", context.getString(R.string.any)))
    }
}

/**
 * A parameter counts as a range only when both bound names are non-empty.
 */
val SearchParameter.isRangeParameter: Boolean
    get() = !lowerBoundName.isNullOrEmpty() && !upperBoundName.isNullOrEmpty()

/**
 * A null display falls back to the option's value.
 */
fun SearchParameter.getDisplayOptions(): Array<String> = options?.map { it.display ?: it.value }?.toTypedArray()
    ?: emptyArray()

/**
 * This gives the index of the first option with this value. It is -1 when none match or options is
 * null.
 */
fun SearchParameter.getSelectedOptionIndex(selectedOption: String): Int {
    options?.forEachIndexed { index, option ->
        if (option.value == selectedOption) return index
    }
    return -1
}

fun Context.createCustomLocationParameter() = SearchParameter.Builder(
    SearchParameter.Type.STRING,
    "location",
    getString(R.string.location)
)
    .build()

fun Context.createCustomKeywordParameter() = SearchParameter.Builder(
    SearchParameter.Type.STRING,
    "search_string",
    getString(R.string.keyword_or_property_id)
)
    .build()
