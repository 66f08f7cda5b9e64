/*
 * Defines how a preload strategy picks the zones, each paired in a Result with its own ad
 * parameters, to load ahead of the one now shown.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

internal interface FuseAdViewCacheStrategy {

    fun getZonesToPreload(
        family: FuseZoneFamily?,
        zone: FuseZone,
        adParams: FuseAdViewParamsInternal?,
        singleNext: Boolean
    ): List<Result>

    data class Result(
        val zone: FuseZone,
        val params: FuseAdViewParamsInternal?
    )

}
