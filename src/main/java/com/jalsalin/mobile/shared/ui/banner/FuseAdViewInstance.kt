/*
 * Ad view instance that sets up its ad units and tracks ad height. doInit creates the ad units,
 * applies the request params and computes the first height. display and each call to
 * updateAdHeight recompute that height. A change in height is sent asynchronously on the main
 * dispatcher to a set of listeners, which destroy empties. Width changes from a dimensions
 * supplier are passed on to setViewWidth.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View instance generic base class.
 * It's based on [FuseBaseAdViewInstance] and adds ad height tracking with listeners.
 * It also adds logic allowing to change the view's width.
 */
abstract class FuseAdViewInstance<V>(
    zone: FuseZone,
    val requestParams: GamRequestParams,
    idGenerator: FuseAdViewIdGenerator,
    dispatchers: CoroutineDispatchers,
): FuseBaseAdViewInstance<V>(zone, requestParams.adUnitId, requestParams.params, idGenerator, dispatchers), FuseAdViewDimensionsSupplier.Listener {
    /**
     * Starts at Fixed(0u). Fixed compares by value, so assigning an equal height sends no
     * notification.
     */
    protected var currentAdHeight: FuseAdViewDimension by Delegates.observable(FuseAdViewDimension.Fixed(0u)) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyAdHeightListeners(newValue)
        }
    }

    /**
     * As a set, it ignores a listener that is already registered.
     */
    private val heightListeners: MutableSet<FuseAdViewInstanceHeightListener> = mutableSetOf()

    protected abstract fun createPrebidAdUnit()
    protected abstract fun createAmazonAdUnit()
    protected abstract fun applyRequestParams()
    protected abstract fun applyPrebidSize()
    abstract fun setViewWidth(width: FuseAdViewDimension)
    protected abstract fun getAdViewHeight() : UInt
    
    /**
     * The ad units exist before the request params are applied, and the height is computed last.
     * Subclasses must call this themselves.
     */
    protected fun doInit() {
        createPrebidAdUnit()
        createAmazonAdUnit()
        applyRequestParams()
        updateAdHeight()
    }

    override fun display() {
        applyPrebidSize()
        updateAdHeight()
    }

    override fun destroy() {
        super.destroy()
        heightListeners.clear()
    }

    /**
     * A fluid size takes priority over everything else. For example, sizes [300x250, fluid] give
     * Unrestricted even for a non-native zone. Without a fluid size, native zones are Unrestricted
     * and other zones use the measured view height.
     */
    protected fun updateAdHeight() {
        val sizes = requestParams.adSizes
        for (size in sizes) {
            if (size.isFluid()) {
                currentAdHeight = FuseAdViewDimension.Unrestricted
                return
            }
        }

        if (!zone.isNative) {
            currentAdHeight = FuseAdViewDimension.Fixed(value = getAdViewHeight())
        } else {
            currentAdHeight = FuseAdViewDimension.Unrestricted
        }
    }

    override fun provideInfo(): Map<String, String> {
        val info = super.provideInfo()
        val params = requestParams.params
        // For example, the custom targeting {"k": ["a","b"]} becomes the line "k: a, b".
        val customTargeting = params?.customTargeting?.map { "${it.key}: ${it.value.joinToString(", ") }" }
        // If params or customTargeting is null, the base info is returned unchanged. Otherwise the
        // "Custom Targeting" entry replaces any entry with that key.
        return customTargeting?.let {
            info + ("Custom Targeting" to "\n${it.joinToString("\n")}")
        } ?: info
    }

    /**
     * Only the width is applied here; the height argument is ignored.
     */
    override fun onAdViewDimensionsChanged(width: FuseAdViewDimension, height: FuseAdViewDimension) {
        setViewWidth(width)
    }

    fun addHeightListener(listener: FuseAdViewInstanceHeightListener) {
        // Only a newly added listener receives the current height straight away.
        if (heightListeners.add(listener)) {
            notifyHeightListener(listener)
        }
    }

    // Internal

    private fun notifyAdHeightListeners(adHeight: FuseAdViewDimension) {
        logEvent { "New ad height [$adHeight]" }
        // Each listener gets its own coroutine, so callbacks run after the setter returns.
        heightListeners.forEach { listener -> CoroutineScope(dispatchers.main).launch { listener.onAdHeightChanged(adHeight) } }
    }

    internal fun notifyHeightListener(listener: FuseAdViewInstanceHeightListener) {
        // currentAdHeight is read when the coroutine runs, not when this function is called.
        CoroutineScope(dispatchers.main).launch { listener.onAdHeightChanged(currentAdHeight) }
    }
}
