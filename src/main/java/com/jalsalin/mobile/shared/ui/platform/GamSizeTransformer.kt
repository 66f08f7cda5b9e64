package com.jalsalin.mobile.shared.ui.platform

import com.jalsalin.mobile.shared.config.models.FuseSize
import com.jalsalin.mobile.shared.ui.WindowDimensions

/**
 * Represents a transformer which is able to transform [FuseSize] into [GamSize].
 */
interface GamSizeTransformer {

    /**
     * viewWidth is the window width when the view width is unrestricted.
     */
    fun transform(size: FuseSize, windowDimensions: WindowDimensions, viewWidth: UInt): GamSize
}
