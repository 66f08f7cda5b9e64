/*
 * Wraps a Google Mobile Ads AdSize as a GamSize. Width and height can be overridden, while the
 * fluid and validity checks always read the wrapped AdSize.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.annotation.SuppressLint
import com.google.android.gms.ads.AdSize
import com.jalsalin.mobile.shared.ui.platform.GamSize

@SuppressLint("VisibleForTests")
class AndroidGamSize(
    internal val adSize: AdSize,
    private val widthOverride: UInt? = null,
    private val heightOverride: UInt? = null,
    override val prebidConfigId: String? = null,
    override val amazonSlotUuid: String? = null,
) : GamSize() {

    /**
     * An override wins when set, so heightOverride 0u reports 0 whatever the AdSize height is.
     */
    override val height: UInt
        get() = heightOverride ?: adSize.height.toUInt()

    override val width: UInt
        get() = widthOverride ?: adSize.width.toUInt()

    override fun isFluid(): Boolean =
        adSize.isFluid

    /**
     * An AdSize equal to AdSize.INVALID is reported as invalid.
     */
    override fun isValid(): Boolean =
        adSize != AdSize.INVALID

    override fun toString(): String {
        return "AndroidGamSize($adSize)"
    }
}
