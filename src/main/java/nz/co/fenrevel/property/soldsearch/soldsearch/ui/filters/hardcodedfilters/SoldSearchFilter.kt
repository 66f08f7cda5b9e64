/*
 * Defines the closed set of sold-search filters. Each one holds a single selected value, can write
 * it into a SoldSearchRequest, reports whether it differs from its default and builds display
 * text. A change goes through selectValue, which returns a new filter, and setValue puts that
 * filter into a list by matching nameResourceId. The range helpers fix null or reversed ranges and
 * format them, with 0 and Integer.MAX_VALUE as open ends.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters

import android.content.res.Resources

import java.util.Locale

import kotlin.ranges.IntRange

import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldSearchRequest

sealed class SoldSearchFilter<T>(open val selectedOptionValue: T) {
    abstract val nameResourceId: Int
    abstract fun applyToRequest(request: SoldSearchRequest): SoldSearchRequest
    abstract fun isCustomized(): Boolean
    abstract fun displayValue(resources: Resources, locale: Locale = Locale.getDefault()): String?
    abstract fun selectValue(newValue: T?): SoldSearchFilter<T>

    companion object
}

fun <T> List<SoldSearchFilter<out Any>>.setValue(
    filter: SoldSearchFilter<T>,
    value: T
) = map {
    // The replacement comes from filter.selectValue, not from the matched entry. An entry whose
    // value already equals the new value is kept as the same instance.
    if (it.nameResourceId == filter.nameResourceId && it.selectedOptionValue != value) {
        filter.selectValue(value)
    } else {
        it
    }
}

/**
 * For example, 5..2 becomes 2..5, and null becomes the unfiltered 0..Integer.MAX_VALUE.
 */
fun IntRange?.toAscendingRange(): IntRange = when {
    this == null -> IntRange(0, Integer.MAX_VALUE)
    this.first > this.last -> IntRange(this.last, this.first)
    else -> this
}

/**
 * For example, 3..Integer.MAX_VALUE gives the name with "or more" around "3", 0..4 uses the "or
 * less" text with "4", 2..2 shows just "2", and 1..3 uses the range string.
 */
fun SoldSearchFilter<IntRange>.formatRangeFilterForDisplay(resources: Resources): String = when {
    !isCustomized() -> resources.getString(nameResourceId)
    else -> "${resources.getString(nameResourceId)}: ${when {
        selectedOptionValue.first >= 1 && selectedOptionValue.last == Integer.MAX_VALUE ->
            resources.getString(
                R.string.sold_search_filter_or_more,
                selectedOptionValue.first.toString()
            )
        selectedOptionValue.first < 1 && selectedOptionValue.last != Integer.MAX_VALUE ->
            resources.getString(
                R.string.sold_search_filter_or_less,
                selectedOptionValue.last.toString()
            )
        selectedOptionValue.last == selectedOptionValue.first ->
            selectedOptionValue.first.toString()
        else ->
            resources.getString(
                R.string.sold_search_filter_range,
                selectedOptionValue.first.toString(),
                selectedOptionValue.last.toString()
            )
    }}"
}
