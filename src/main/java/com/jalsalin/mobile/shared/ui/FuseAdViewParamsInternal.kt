/*
 * Ad request targeting parameters whose equality ignores the order of the targeting values and the
 * content URLs.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.utils.equalsIgnoreOrder

public data class FuseAdViewParamsInternal(
    val customTargeting: Map<String, List<String>>? = null,
    val contentUrls: List<String>? = null,
    val publisherProvidedId: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuseAdViewParamsInternal) return false

        if (!customTargeting.equalsIgnoreOrder(other.customTargeting)) return false
        if (!contentUrls.equalsIgnoreOrder(other.contentUrls)) return false
        if (publisherProvidedId != other.publisherProvidedId) return false

        return true
    }

    override fun hashCode(): Int {
        // Lists are turned into sets so the hash matches the order-insensitive equals. For
        // example, ["a","b"] and ["b","a"] hash the same, and so do ["a","a"] and ["a"].
        var result = customTargeting?.mapValues { it.value.toSet() }.hashCode()
        result = 31 * result + (contentUrls?.toSet()).hashCode()
        result = 31 * result + (publisherProvidedId.hashCode())
        return result
    }
}
