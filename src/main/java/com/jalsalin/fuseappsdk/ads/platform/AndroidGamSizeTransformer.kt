/*
 * Turns a configured FuseSize into an AndroidGamSize for a requested width. Fixed sizes map
 * straight to an AdSize and look up their prebid config id and Amazon slot uuid, keyed by that
 * same FuseSize. Adaptive anchored and inline sizes ask helper functions for a width-dependent
 * AdSize. Fluid sizes use AdSize.FLUID. Only Fixed sizes get prebid or Amazon ids.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.jalsalin.fuseappsdk.utils.getAdAnchorSize
import com.jalsalin.fuseappsdk.utils.getAdInlineSize
import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformer

class AndroidGamSizeTransformer(
    private val context: Context,
    private val prebidConfig: FusePrebidConfig? = null,
    private val amazonConfig: FuseAmazonConfig? = null,
) : GamSizeTransformer {

    override fun transform(
        size: FuseSize,
        windowDimensions: WindowDimensions,
        desiredGamSizeWidth: UInt
    ): GamSize {
        return when (size) {
            is FuseSize.Fixed -> AndroidGamSize(
                adSize = AdSize(size.width.toInt(), size.height.toInt()),
                prebidConfigId = prebidConfig?.sizes?.get(size),
                amazonSlotUuid = amazonConfig?.sizes?.get(size)
            )
            is FuseSize.GamAdaptiveAnchored -> {
                // A width of 0u can't size an adaptive banner, so AdSize.INVALID is used, and
                // isValid then returns false.
                val gamSize = if (desiredGamSizeWidth > 0u) {
                    getAdAnchorSize(context, desiredGamSizeWidth.toInt())
                } else {
                    AdSize.INVALID
                }
                AndroidGamSize(
                    adSize = gamSize
                )
            }
            is FuseSize.GamAdaptiveInline -> {
                if (desiredGamSizeWidth > 0u) {
                    // The cap comes from the window dimensions. It bounds the inline AdSize and
                    // also becomes heightOverride, so the reported height is this cap rather than
                    // the AdSize height.
                    val maxGamSizeHeight = size.getMaxHeight(windowDimensions)
                    val gamSize = getAdInlineSize(context, desiredGamSizeWidth.toInt(), maxGamSizeHeight.toInt())
                    AndroidGamSize(
                        adSize = gamSize,
                        heightOverride = maxGamSizeHeight
                    )
                } else {
                    AndroidGamSize(
                        adSize = AdSize.INVALID
                    )
                }
            }
            // Fluid ads take the requested width and report no fixed height
            is FuseSize.GamFluid -> AndroidGamSize(
                adSize = AdSize.FLUID,
                widthOverride = desiredGamSizeWidth,
                heightOverride = 0u
            )
        }
    }
}
