/*
 * Holds the ad unit id, sizes and optional params for one GAM request. Equality ignores the case
 * of the ad unit id and the order of the sizes.
 */
package com.jalsalin.mobile.shared.ui.platform

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.utils.applyTargetingToAdUnitId
import com.jalsalin.mobile.shared.utils.equalsIgnoreOrder

class GamRequestParams(
    val adUnitId: String,
    val adSizes: List<GamSize>,
    val params: FuseAdViewParamsInternal?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamRequestParams) return false

        // Ids such as "/Ab" and "/ab" count as equal.
        if (!adUnitId.equals(other.adUnitId, ignoreCase = true)) return false
        if (!(adSizes.equalsIgnoreOrder(other.adSizes))) return false
        if (!equals(params, other.params)) return false

        return true
    }

    override fun hashCode(): Int {
        // The id is lowercased to follow the case-insensitive id check in equals.
        var result = adUnitId.lowercase().hashCode()
        // Converting to a set drops order, so [A, B] and [B, A] hash alike.
        result = 31 * result + adSizes.toSet().hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    /**
     * Treats two nulls as equal, one null as unequal, and otherwise defers to the params' own
     * equals.
     */
    private fun equals(
        first: FuseAdViewParamsInternal?,
        second: FuseAdViewParamsInternal?,
    ): Boolean {
        return (first == null && second == null)
                || (first != null && second != null && first == second)
    }

    /**
     * The id stored here stays unchanged; targeting is applied only to the returned string.
     */
    fun getRealAdUnitId(): String {
        return adUnitId.applyTargetingToAdUnitId(params?.customTargeting)
    }

    override fun toString(): String {
        return "GamRequestParams(adUnitId=$adUnitId, adSizes=$adSizes, params=$params)"
    }
}
