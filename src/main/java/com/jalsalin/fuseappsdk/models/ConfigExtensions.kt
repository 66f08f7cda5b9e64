/*
 * Converts shared ad sizes into Google Mobile Ads AdSize values, and merges a list of sizes into
 * one size that covers all of them.
 */
package com.jalsalin.fuseappsdk.models

import com.google.android.gms.ads.AdSize
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSize
import com.jalsalin.mobile.shared.ui.platform.GamSize

internal fun GamSize.toAdSize(): AdSize =
    if (this is AndroidGamSize) {
        this.adSize
    } else {
        AdSize(width.toInt(), height.toInt())
    }

internal fun List<GamSize>.maxSize(): GamSize =
    if (any { it.isFluid() }) {
        AndroidGamSize(AdSize.FLUID)
    } else {
        AndroidGamSize(
            AdSize(
                maxByOrNull { it.width }?.width?.toInt() ?: 0,
                maxByOrNull { it.height }?.height?.toInt() ?: 0,
            )
        )
    }
