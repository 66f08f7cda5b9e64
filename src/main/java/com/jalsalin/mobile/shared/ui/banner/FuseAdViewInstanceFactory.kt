/*
 * Abstract factory whose subclasses create a FuseAdViewInstance from a zone, a list of GamSize
 * values and optional internal params.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.platform.GamSize

abstract class FuseAdViewInstanceFactory<V> {
    abstract fun createInstance(
        zone: FuseZone,
        sizes: List<GamSize>,
        params: FuseAdViewParamsInternal?
    ): FuseAdViewInstance<V>
}
