/*
 * Reads width and height from the context's resources on every call and converts them with toUInt;
 * nothing is cached, so each call follows the current configuration.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.jalsalin.fuseappsdk.utils.screenHeight
import com.jalsalin.fuseappsdk.utils.screenWidth
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.banner.WindowDimensionsSupplier

/**
 * The screen size in dp, read again on every call so a rotation is seen.
 */
internal class AndroidWindowDimensionsSupplier(private val context: Context) : WindowDimensionsSupplier {
    override fun getDimensions(): WindowDimensions =
        WindowDimensions(context.resources.screenWidth.toUInt(), context.resources.screenHeight.toUInt())
}
