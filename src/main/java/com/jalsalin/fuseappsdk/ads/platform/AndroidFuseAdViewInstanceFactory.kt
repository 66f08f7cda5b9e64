/*
 * Creates ad view instances for a zone, combining the stored Context with shared dependencies from
 * SharedDI and FuseSDK.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.SharedDI
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import com.jalsalin.mobile.shared.ui.platform.GamSize

class AndroidFuseAdViewInstanceFactory(private val context: Context) : FuseAdViewInstanceFactory<GamAdView>() {
    override fun createInstance(
        zone: FuseZone,
        sizes: List<GamSize>,
        params: FuseAdViewParamsInternal?
    ): AndroidFuseAdViewInstance {
        // gamAdUnitIdWith derives the ad unit id from the zone and params, and the same params and
        // the unchanged sizes list also go into GamRequestParams.
        return AndroidFuseAdViewInstance(
            context = context,
            zone = zone,
            requestParams = GamRequestParams(zone.gamAdUnitIdWith(params), sizes, params),
            uuidGenerator = SharedDI.idGenerator,
            nativeAdHandlers = FuseSDK.nativeAdHandlers,
            customNativeAdHandlers = FuseSDK.customNativeAdHandlers
        )
    }
}
