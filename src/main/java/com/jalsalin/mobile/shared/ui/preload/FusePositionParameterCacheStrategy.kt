/*
 * Preloads the same zone at the following positions, read from a single integer targeting value
 * under the configured key.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

internal class FusePositionParameterCacheStrategy(
    private val preloadNextItemsCount: Int,
    private val positionKeyName: String
) : FuseAdViewCacheStrategy {

    override fun getZonesToPreload(
        family: FuseZoneFamily?,
        zone: FuseZone,
        adParams: FuseAdViewParamsInternal?,
        singleNext: Boolean
    ): List<FuseAdViewCacheStrategy.Result> {
        if (adParams == null) return emptyList()
        val strategyParameterValue = adParams.customTargeting?.get(positionKeyName)
        // Missing, multi-valued or non-numeric position values turn this strategy off by returning
        // no results.
        if (strategyParameterValue == null || strategyParameterValue.size != 1) {
            return emptyList()
        }
        val targetingPosition = strategyParameterValue.first().toIntOrNull() ?: return emptyList()

        // For example position "3" with count 2 yields two results targeting "4" and "5"; a count
        // of zero or less gives an empty range.
        val count = if (singleNext) 1 else preloadNextItemsCount
        return (1..count).map { index ->
            val nextPosition = targetingPosition + index
            // Each result gets its own copied map, so the caller's targeting stays as is and other
            // keys carry over.
            val adParamsWithTargeting = adParams.copy(
                customTargeting = adParams.customTargeting
                    .orEmpty()
                    .toMutableMap()
                    .apply {
                        put(positionKeyName, listOf(nextPosition.toString()))
                    }
            )
            FuseAdViewCacheStrategy.Result(zone, adParamsWithTargeting)
        }
    }
}
