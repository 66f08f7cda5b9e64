/*
 * Null-aware equality for lists and string-list maps that ignores element order; two nulls are
 * equal, one null is not.
 */
package com.jalsalin.mobile.shared.utils

fun <T> List<T>?.equalsIgnoreOrder(other: List<T>?): Boolean = when {
    this == null && other == null -> true
    this == null || other == null -> false
    // Past the size check, elements compare as sets, so duplicates count once: [a, a, b] equals
    // [a, b, b].
    this.size != other.size -> false
    else -> this.toSet() == other.toSet()
}

fun Map<String, List<String>>?.equalsIgnoreOrder(other: Map<String, List<String>>?): Boolean = when {
    this == null && other == null -> true
    this == null || other == null -> false
    // Equal sizes plus every key here mapping to an order-free equal list in other means every key
    // matches.
    this.size != other.size -> false
    else -> all { (key, values) -> other[key]?.equalsIgnoreOrder(values) == true }
}
