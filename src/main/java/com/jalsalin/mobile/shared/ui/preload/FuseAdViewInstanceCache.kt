/*
 * Holds a bounded list of preloaded ad view instances, each stamped with its save time and screen
 * id. Saves append in time order, a lookup takes its match out of the list, and purgeExpired trims
 * stale items from the front.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal class FuseAdViewInstanceCache<V>(
    private val maxCacheSize: Int = 20,
    private val expiryDuration: Duration = EXPIRY_DURATION,
    private val clock: Clock = Clock.System
) {
    private val cache = mutableListOf<CacheItem<V>>()

    /**
     * Nulls fall back to 20 items and one hour, with the system clock.
     */
    constructor(maxCacheSize: Int?, expiryDuration: Duration?) : this(
        maxCacheSize ?: 20,
        expiryDuration ?: EXPIRY_DURATION
    )

    fun findInstance(screenId: String?, params: GamRequestParams): FuseAdViewInstance<V>? {
        // The first match leaves the list even if it is expired or failed to load, and then null
        // is returned; a null screen id matches only null.
        return cache.firstOrNull { it.screenId == screenId && it.instance.requestParams == params }
            ?.also { cache.remove(it) }
            ?.takeUnless { it.expired(clock, expiryDuration) || it.instance.didFailToLoad() }
            ?.instance
    }

    fun saveInstance(
        screenId: String?,
        instanceBuilder: () -> FuseAdViewInstance<V>
    ): Boolean {
        // The builder runs only while below capacity; false means the cache was full or already
        // held an equal instance.
        if (cache.size < maxCacheSize) {
            val instance = instanceBuilder()
            val exists = cache.any { cacheItem ->
                cacheItem.instance == instance
            }
            if (!exists) {
                cache.add(CacheItem(clock.now(), screenId, instance))
                return true
            }
        }
        return false
    }

    internal fun purgeExpired() {
        // Stops at the first fresh item, relying on appends in timestamp order so that the front
        // holds the oldest.
        while (cache.isNotEmpty() && cache.first().expired(clock, expiryDuration)) {
            cache.removeFirst()
        }
    }

    private data class CacheItem<V>(
        val timestamp: Instant,
        val screenId: String?,
        val instance: FuseAdViewInstance<V>
    ) {
        fun expired(clock: Clock, duration: Duration): Boolean {
            return clock.now() - timestamp > duration
        }
    }

    companion object {
        private val EXPIRY_DURATION = 1.toDuration(DurationUnit.HOURS)
    }
}
