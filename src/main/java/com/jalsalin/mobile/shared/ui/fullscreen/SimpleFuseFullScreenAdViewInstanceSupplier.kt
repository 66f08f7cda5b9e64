package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager

/**
 * A simple implementation of [FuseFullScreenAdViewInstanceSupplier].
 */
class SimpleFuseFullScreenAdViewInstanceSupplier<A>(
    private val requestManager: FuseAdViewRequestManager,
) : FuseFullScreenAdViewInstanceSupplier<A>()
