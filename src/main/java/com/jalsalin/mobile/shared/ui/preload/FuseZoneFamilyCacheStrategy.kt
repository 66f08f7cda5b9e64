/*
 * Preloads the zones that follow the current one within its zone family, found by matching zone
 * code.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

internal class FuseZoneFamilyCacheStrategy(
    private val preloadNextItemsCount: Int
) : FuseAdViewCacheStrategy {

    override fun getZonesToPreload(
        family: FuseZoneFamily?,
        zone: FuseZone,
        adParams: FuseAdViewParamsInternal?,
        singleNext: Boolean
    ): List<FuseAdViewCacheStrategy.Result> {
        val count = if (singleNext) 1 else preloadNextItemsCount
        // Without a family this strategy yields nothing.
        return family?.let { zoneFamily ->
            getZonesToPreload(zoneFamily, zone, adParams, count)
        } ?: emptyList()
    }

    private fun getZonesToPreload(
        family: FuseZoneFamily,
        zone: FuseZone,
        adParams: FuseAdViewParamsInternal?,
        count: Int
    ): List<FuseAdViewCacheStrategy.Result> {
        // If the code is not found this is -1, so preloading starts at the family's first zone.
        val zoneIndex = family.zones.indexOfFirst { it.code == zone.code }
        return (1..count).mapNotNull { index ->
            // Past the end of the family, keep using the last zone
            val circularIndex = (zoneIndex + index).coerceAtMost(family.zones.lastIndex)
            // For three zones with the current at index 1 and count 3 this picks indices 2, 2 and
            // 2; an empty family gives -1, which getOrNull turns into null and mapNotNull drops.
            val zoneToPreload = family.zones.getOrNull(circularIndex)
            zoneToPreload?.let {
                FuseAdViewCacheStrategy.Result(it, adParams?.copy())
            }
        }
    }
}
