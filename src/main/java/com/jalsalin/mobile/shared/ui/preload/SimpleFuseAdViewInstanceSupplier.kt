/*
 * Supplies ad view instances with no caching: each call builds a new instance through the factory
 * and starts its load with the request manager.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.banner.FuseBreakpointMapTransformer
import com.jalsalin.mobile.shared.ui.platform.GamSize

internal class SimpleFuseAdViewInstanceSupplier<V>(
    private val requestManager: FuseAdViewRequestManager
) : FuseAdViewInstanceSupplier<V>() {

    override fun findViewInstance(
        factory: FuseAdViewInstanceFactory<V>,
        breakpointMapTransformer: FuseBreakpointMapTransformer,
        zone: FuseZone,
        sizes: List<GamSize>,
        adParams: FuseAdViewParamsInternal?,
        screenId: String?
    ): FuseAdViewInstance<V> {
        val instance = factory.createInstance(zone, sizes, adParams)
        // Callers get back an instance on which loadAd has already been called, so they do not
        // start the load themselves.
        instance.loadAd(requestManager)
        return instance
    }
}
