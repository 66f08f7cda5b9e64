/*
 * Merges zone changes and request-size changes into one reload signal for ad views. Both sources
 * lead to notifyListeners, which reads the current zone and sizes on the io dispatcher, drops the
 * event if that pair equals the last one delivered, and otherwise calls every registered Listener
 * on the main dispatcher. A newly added listener is sent the current pair on its own.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FuseAdViewReloadHandler(
    windowDimensionsSupplier: WindowDimensionsSupplier,
    adViewDimensionsSupplier: FuseAdViewDimensionsSupplier,
    private val zoneSupplier: FuseZoneSupplier,
    sizeTransformerSupplier: GamSizeTransformerSupplier,
    printer: FuseAdViewLogEventPrinter?,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * Listener to changes in ad view's request sizes. Will be initially notified as soon as the
     * request sizes have been calculated and there is a fuse zone. Would be notified if the fuse
     * zone or the ad view's dimensions change.
     */
    interface Listener {
        fun onReloadRequired(zone: FuseZone, sizes: List<GamSize>)
    }

    /**
     * Holds the last zone/sizes pair sent to all listeners. It is read and written only inside
     * synchronized(listeners), so that one lock guards both this field and the set.
     */
    private var currentValue: Pair<FuseZone, List<GamSize>>? = null
    private val listeners = mutableSetOf<Listener>()

    private val zoneListener = object : FuseZoneSupplier.Listener {
        override fun onZoneChanged(zone: FuseZone) {
            notifyListeners()
        }
    }

    private val sizesListener = object : FuseAdViewRequestSizeSupplier.Listener {
        override fun onRequestSizesChanged(sizes: List<GamSize>) {
            notifyListeners()
        }
    }
    /**
     * It registers its own listener on the same zoneSupplier, so one zone change can reach this
     * handler twice: directly, and through sizesListener if the sizes change. The duplicate check
     * collapses these into one notification.
     */
    private val requestSizeSupplier = FuseAdViewRequestSizeSupplier(
        windowDimensionsSupplier,
        adViewDimensionsSupplier,
        zoneSupplier,
        sizeTransformerSupplier,
        printer,
        dispatchers
    )

    val currentBreakpointMapTransformer: FuseBreakpointMapTransformer
        get() = requestSizeSupplier.getCurrentBreakpointMapTransformer()

    init {
        zoneSupplier.addListener(zoneListener)
        requestSizeSupplier.addListener(sizesListener)
    }

    private fun notifyListeners() {
        CoroutineScope(dispatchers.io).launch {
            val zone = zoneSupplier.zone ?: return@launch
            val sizes = requestSizeSupplier.getRequestSizes() ?: return@launch

            val targets = synchronized(listeners) {
                // If the zone fires and then the sizes fire with the same result, the second run
                // finds an equal pair here and exits without notifying anyone.
                if (currentValue == zone to sizes) return@launch

                currentValue = zone to sizes
                // The listeners are copied so that their callbacks run outside the lock.
                listeners.toList()
            }

            targets.forEach {
                CoroutineScope(dispatchers.main).launch {
                    it.onReloadRequired(zone, sizes)
                }
            }
        }
    }

    private fun notifyListener(listener: Listener) {
        CoroutineScope(dispatchers.io).launch {
            val zone = zoneSupplier.zone ?: return@launch
            val sizes = requestSizeSupplier.getRequestSizes() ?: return@launch
            // Unlike notifyListeners, this skips an empty size list and leaves currentValue
            // unchanged.
            if (sizes.isEmpty()) return@launch

            CoroutineScope(dispatchers.main).launch {
                listener.onReloadRequired(zone, sizes)
            }
        }
    }

    /**
     * Add a listener to be notified of changes to the fuse zone/breakpoint map & the ad view
     * dimensions.
     */
    fun addListener(listener: Listener) {
        // Only a listener that was not already in the set gets the immediate notification.
        if (synchronized(listeners) { listeners.add(listener) }) {
            notifyListener(listener)
        }
    }
}
