/*
 * Preloads more copies of the current zone with unchanged parameters, but only for zones flagged
 * for preloading.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

internal class FuseZonePreloadCacheStrategy(
    private val preloadNextItemsCount: Int
) : FuseAdViewCacheStrategy {

    override fun getZonesToPreload(
        family: FuseZoneFamily?,
        zone: FuseZone,
        adParams: FuseAdViewParamsInternal?,
        singleNext: Boolean
    ): List<FuseAdViewCacheStrategy.Result> {
        if (!zone.preload) return emptyList()
        val count = if (singleNext) 1 else preloadNextItemsCount
        return buildList {
            // Adds count identical results, one per instance to preload; a count of zero or less
            // adds none.
            repeat(count) {
                add(FuseAdViewCacheStrategy.Result(zone, adParams))
            }
        }
    }
}
