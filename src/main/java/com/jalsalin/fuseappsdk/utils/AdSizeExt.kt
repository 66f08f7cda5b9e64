package com.jalsalin.fuseappsdk.utils

import android.content.Context
import com.google.android.gms.ads.AdSize

/**
 * Anchored adaptive banner size for a width in dp, in the current orientation.
 */
internal fun getAdAnchorSize(context: Context, width: Int): AdSize =
    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width)

/**
 * Inline adaptive slot for a width and a maximum height in dp. The Mobile Ads version in the build
 * has no inline adaptive size, so the slot is the largest the ad may fill: width x maxHeight.
 */
internal fun getAdInlineSize(context: Context, width: Int, maxHeight: Int): AdSize =
    AdSize(width, maxHeight)
