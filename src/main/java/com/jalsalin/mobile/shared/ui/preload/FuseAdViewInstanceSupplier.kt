/*
 * Abstract source of ad view instances: given a factory, zone, sizes, ad parameters and screen id,
 * a subclass returns an instance, either built fresh or taken from a preload cache.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.banner.FuseBreakpointMapTransformer
import com.jalsalin.mobile.shared.ui.platform.GamSize

internal abstract class FuseAdViewInstanceSupplier<V> {

    abstract fun findViewInstance(
        factory: FuseAdViewInstanceFactory<V>,
        breakpointMapTransformer: FuseBreakpointMapTransformer,
        zone: FuseZone,
        sizes: List<GamSize>,
        adParams: FuseAdViewParamsInternal?,
        screenId: String?
    ): FuseAdViewInstance<V>
}
