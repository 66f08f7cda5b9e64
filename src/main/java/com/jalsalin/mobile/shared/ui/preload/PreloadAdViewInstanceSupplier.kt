/*
 * Serves ad view instances from a preload cache and refills it after each request.
 * findViewInstance looks for a match by screen id and request parameters, otherwise creates and
 * loads a new instance, then asks the strategies which zones to load ahead and stores those
 * instances under the same screen id.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.FuseZoneFamilySupplier
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.banner.FuseBreakpointMapTransformer
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import com.jalsalin.mobile.shared.ui.platform.GamSize
import kotlin.time.Duration

internal class PreloadAdViewInstanceSupplier<V>(
    private val requestManager: FuseAdViewRequestManager,
    private val familySupplier: FuseZoneFamilySupplier,
    private val strategies: List<FuseAdViewCacheStrategy>,
    maxCacheSize: Int?,
    expiryDuration: Duration?
) : FuseAdViewInstanceSupplier<V>() {

    private val cache = FuseAdViewInstanceCache<V>(maxCacheSize, expiryDuration)

    override fun findViewInstance(
        factory: FuseAdViewInstanceFactory<V>,
        breakpointMapTransformer: FuseBreakpointMapTransformer,
        zone: FuseZone,
        sizes: List<GamSize>,
        adParams: FuseAdViewParamsInternal?,
        screenId: String?
    ): FuseAdViewInstance<V> {
        // The lookup key combines ad unit id, sizes and ad parameters; a cached instance is used
        // only when its request parameters equal this.
        val adUnitId = zone.gamAdUnitIdWith(adParams)
        val requestParams = GamRequestParams(adUnitId, sizes, adParams)
        val fromCache = cache.findInstance(screenId, requestParams)

        val instance: FuseAdViewInstance<V>
        val singleNext: Boolean
        // A hit consumes one preloaded instance, so only one replacement is preloaded; a miss asks
        // for the full preload count.
        if (fromCache != null) {
            instance = fromCache
            singleNext = true
            FuseLogger.debug("Retrieved preloaded instance [${zone.code}]")
        } else {
            instance = createAndLoad(factory, zone, sizes, adParams)
            singleNext = false
        }

        preloadIfNecessary(factory, breakpointMapTransformer, zone, screenId, singleNext, adParams)
        return instance
    }

    private fun preloadIfNecessary(
        factory: FuseAdViewInstanceFactory<V>,
        transformer: FuseBreakpointMapTransformer,
        zone: FuseZone,
        screenId: String?,
        singleNext: Boolean,
        adParams: FuseAdViewParamsInternal?
    ) {
        // Purging first frees slots that stale items would hold, since saveInstance adds nothing
        // once the cache is full.
        cache.purgeExpired()
        val family = familySupplier.getFamily(zone.code)
        // Strategies are tried in list order; the first that returns any result ends the loop,
        // even if none of its instances could be saved.
        strategies.forEach { strategy ->
            val cacheResults = strategy.getZonesToPreload(family, zone, adParams, singleNext)
            cacheResults.forEach {
                val zoneSizes = transformer.getSizes(it.zone.breakpointMap)
                // Zones whose breakpoint map yields no sizes are skipped.
                if (zoneSizes != null) {
                    cache.saveInstance(screenId) {
                        createAndLoad(factory, it.zone, zoneSizes, it.params)
                    }
                }
            }
            if (cacheResults.isNotEmpty()) return
        }
    }

    private fun createAndLoad(
        factory: FuseAdViewInstanceFactory<V>,
        zone: FuseZone,
        sizes: List<GamSize>,
        adParams: FuseAdViewParamsInternal?
    ): FuseAdViewInstance<V> {
        // Loading starts on the new instance before it is returned or cached.
        return factory.createInstance(zone, sizes, adParams).also { instance ->
            instance.loadAd(requestManager)
        }
    }
}
