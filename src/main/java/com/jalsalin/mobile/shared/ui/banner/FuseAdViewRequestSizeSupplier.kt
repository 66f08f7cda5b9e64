/*
 * Keeps the ad request sizes for one ad view, derived through FuseBreakpointMapTransformer from
 * the window dimensions, the view's width and height, and the current zone's breakpoint map. The
 * sizes are recomputed on zone changes, on view-dimension changes, and once at construction if a
 * zone is already set. Each assignment to the sizes property drives notification: listeners hear a
 * new non-null value that differs from the old one, on the main dispatcher.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/**
 * Class to hold the sizes effective for an ad view.
 */
class FuseAdViewRequestSizeSupplier(
    private val windowDimensionsSupplier: WindowDimensionsSupplier,
    private val adViewDimensionsSupplier: FuseAdViewDimensionsSupplier,
    private val fuseZoneSupplier: FuseZoneSupplier,
    private val gamSizeTransformerSupplier: GamSizeTransformerSupplier,
    private var logEventPrinter: FuseAdViewLogEventPrinter?,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * Listener for updates to request sizes.
     */
    interface Listener {
        fun onRequestSizesChanged(sizes: List<GamSize>)
    }

    /**
     * Starts as an empty list, not null, so getRequestSizes returns an empty list until a zone
     * yields sizes. Assigning null notifies no one, and neither does assigning a list equal to the
     * current one.
     */
    private var sizes: List<GamSize>? by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        if (newValue != null && newValue != oldValue) {
            listeners.forEach {
                CoroutineScope(dispatchers.main).launch {
                    it.onRequestSizesChanged(newValue)
                }
            }
        }
    }
    private val listeners = mutableSetOf<Listener>()

    private val fuseZoneSupplierListener = object : FuseZoneSupplier.Listener {
        override fun onZoneChanged(zone: FuseZone) {
            // The result is assigned even when it is null, which clears the sizes.
            // calculateRequestSizes instead keeps the old value when the result is null.
            sizes = generateRequestSizes(
                windowDimensionsSupplier.getDimensions(),
                adViewDimensionsSupplier.width,
                adViewDimensionsSupplier.height,
                zone.breakpointMap,
                "Zone changed"
            )
        }
    }

    private val adViewDimensionsSupplierListener = object : FuseAdViewDimensionsSupplier.Listener {
        override fun onAdViewDimensionsChanged(
            width: FuseAdViewDimension,
            height: FuseAdViewDimension
        ) {
            // Without a zone there is no breakpoint map, so the dimension change is ignored and
            // the previous sizes stay.
            val zone = fuseZoneSupplier.zone ?: return
            sizes = generateRequestSizes(
                windowDimensionsSupplier.getDimensions(),
                width,
                height,
                zone.breakpointMap,
                "View dimensions changed"
            )
        }
    }

    init {
        adViewDimensionsSupplier.addListener(adViewDimensionsSupplierListener)
        fuseZoneSupplier.addListener(fuseZoneSupplierListener)
        // Runs after both listeners are registered, so a zone that is already present is used
        // right away.
        calculateRequestSizes()
    }

    fun getRequestSizes(): List<GamSize>? {
        return sizes
    }

    /**
     * Builds a new transformer from the dimensions read at the time of the call.
     */
    fun getCurrentBreakpointMapTransformer(): FuseBreakpointMapTransformer {
        return FuseBreakpointMapTransformer(
            gamSizeTransformerSupplier,
            windowDimensionsSupplier.getDimensions(),
            adViewDimensionsSupplier.width,
            adViewDimensionsSupplier.height
        )
    }

    private fun calculateRequestSizes() {
        val zone = fuseZoneSupplier.zone ?: return
        val sizes = generateRequestSizes(
            windowDimensionsSupplier.getDimensions(),
            adViewDimensionsSupplier.width,
            adViewDimensionsSupplier.height,
            zone.breakpointMap,
            "Constructor"
        )

        sizes?.let {
            this.sizes = it
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
        // The current value is delivered synchronously on the caller's thread, unlike later
        // updates, which go through the main dispatcher. An empty list is delivered too; only null
        // is skipped.
        sizes?.let { listener.onRequestSizesChanged(it) }
    }

    private fun generateRequestSizes(
        windowDimensions: WindowDimensions,
        width: FuseAdViewDimension?,
        height: FuseAdViewDimension?,
        breakpointMap: BreakpointMap,
        cause: String
    ): List<GamSize>? {
        val sizes =
            FuseBreakpointMapTransformer(gamSizeTransformerSupplier, windowDimensions, width, height).getSizes(breakpointMap)
        // Only a non-null result is logged. The cause names which path triggered the computation.
        if (sizes != null) {
            logEventPrinter?.logEvent {
                "$cause: view dimensions [${width}x$height], window dimensions [${windowDimensions.prettyPrint()}] => sizes: $sizes"
            }
        }
        return sizes
    }
}
