/*
 * Keeps one ad view instance per model and rebuilds it whenever the reload handler reports a zone
 * and size list to request. A rebuild cancels and destroys the current instance, then takes a new
 * one from the instance supplier and subscribes this model to its state and height callbacks. The
 * model passes those callbacks on to its own listeners on the main dispatcher. It also feeds load
 * times to the leak detector and records detected leaks through telemetry on the IO dispatcher.
 * The current instance is state shared by the inspector, logging, leak reporting and listener
 * replay.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEvent
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.FuseScreenIdSupplier
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceSupplier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FuseAdViewModel<V>(
    private val adViewDimensionsSupplier: FuseAdViewDimensionsSupplier,
    private val windowDimensionsSupplier: WindowDimensionsSupplier,
    private val zoneSupplier: FuseZoneSupplier,
    private val screenIdSupplier: FuseScreenIdSupplier,
    sizeTransformerSupplier: GamSizeTransformerSupplier,
    viewDidAppearSupplier: ViewDidAppearSupplier,
    private val requestManager: FuseAdViewRequestManager,
    private val adViewInstanceFactory: FuseAdViewInstanceFactory<V>,
    private val instanceSupplier: FuseAdViewInstanceSupplier<V>,
    private val adViewInspector: FuseAdViewInspector,
    private val telemetry: Telemetry,
    private val params: FuseAdViewParamsInternal? = null,
    private val dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers(),
) : FuseAdViewInstanceListener<V>(),
    FuseAdViewInstanceHeightListener,
    FuseAdViewReloadHandler.Listener,
    FuseAdViewInspector.InfoProvider,
    FuseAdViewLeakDetector.Listener,
    FuseAdViewLogEventPrinter {
    /**
     * Null until the first accepted reload, then replaced on each reload; every reader handles the
     * null case.
     */
    private var adViewInstance: FuseAdViewInstance<V>? = null

    /**
     * Sets make a repeated add a no-op, so a listener is registered and replayed only once.
     */
    private val listeners = mutableSetOf<FuseAdViewInstanceListener<V>>()
    private val heightListeners = mutableSetOf<FuseAdViewInstanceHeightListener>()

    /**
     * Both helpers are built with this model and then subscribed to in init.
     */
    private val leakDetector = FuseAdViewLeakDetector(this, viewDidAppearSupplier, dispatchers)
    private val reloadHandler =
        FuseAdViewReloadHandler(
            windowDimensionsSupplier,
            adViewDimensionsSupplier,
            zoneSupplier,
            sizeTransformerSupplier,
            this,
            dispatchers,
        )

    /**
     * After these registrations, reload requests arrive through onReloadRequired and leaks through
     * onLeakDetected.
     */
    init {
        leakDetector.addListener(this)
        reloadHandler.addListener(this)
    }

    fun showAdInspector() {
        // listOfNotNull drops the instance when none exists, leaving only this model and the leak
        // detector as info providers.
        val infoProviders = listOfNotNull(adViewInstance, this, leakDetector)
        adViewInspector.show(
            params = adViewInstance?.requestParams,
            title = adViewInstance?.instanceId ?: "No instance",
            infoProviders = infoProviders,
        )
    }

    override fun onStateChanged(state: FuseAdRequestState<V>) {
        // Each listener gets its own coroutine on the main dispatcher, so this method returns
        // before any listener has run.
        listeners.forEach { CoroutineScope(dispatchers.main).launch { it.onStateChanged(state) } }
        if (state is FuseAdRequestState.Loaded) {
            // Only Loaded states update the leak detector, passing the instance's first-load time,
            // which may be null.
            leakDetector.setAdDidLoadFirstTimeMillis(adViewInstance?.adDidLoadFirstTimeMillis)
        }
    }

    override fun onAdHeightChanged(height: FuseAdViewDimension) {
        heightListeners.forEach { CoroutineScope(dispatchers.main).launch { it.onAdHeightChanged(height) } }
    }

    override fun onReloadRequired(
        zone: FuseZone,
        sizes: List<GamSize>,
    ) {
        logEvent { "Reloading with sizes $sizes" }
        reloadAdView(zone, sizes)
    }

    override fun provideInfo(): Map<String, String> =
        mutableMapOf(
            "Available Size" to adViewDimensionsSupplier.prettyPrint(),
            "Window Size" to windowDimensionsSupplier.getDimensions().prettyPrint(),
        )

    override fun onLeakDetected(
        viewDidAppearTimeMillis: Long,
        adDidLoadTimeMillis: Long,
    ) {
        // With no current instance the leak is not recorded; otherwise it is tagged with that
        // instance's code and id.
        adViewInstance?.let { instance ->
            CoroutineScope(dispatchers.io).launch {
                telemetry.recordImpressionLeak(
                    impStartTime = viewDidAppearTimeMillis,
                    impHandledTime = adDidLoadTimeMillis,
                    zoneCode = instance.code,
                    zoneInstanceId = instance.instanceId,
                )
            }
        }
    }

    override fun logEvent(
        level: FuseLogLevel,
        msgBuilder: () -> String,
    ) {
        // A fresh event is built on each call so it reflects the instance current at that moment.
        FuseAdViewLogEvent(zoneSupplier.code, adViewInstance)
            .logEvent(level, msgBuilder)
    }

    fun addListener(listener: FuseAdViewInstanceListener<V>) {
        // Replays the current instance's state only when the listener was newly added; add returns
        // false for duplicates.
        if (listeners.add(listener)) {
            adViewInstance?.notifyListener(listener)
        }
    }

    fun addHeightListener(listener: FuseAdViewInstanceHeightListener) {
        if (heightListeners.add(listener)) {
            adViewInstance?.notifyHeightListener(listener)
        }
    }

    /**
     * For example, an empty size list for a non-native zone returns early and keeps the existing
     * instance.
     */
    private fun reloadAdView(
        zone: FuseZone,
        sizes: List<GamSize>,
    ) {
        // Non-native zones cannot be requested without any size.
        if (sizes.isEmpty() && !zone.isNative) return

        // The pending request is cancelled before the instance is destroyed, so no request for it
        // is left running.
        adViewInstance?.let { instance ->
            requestManager.cancel(instance)
            instance.destroy()
        }

        adViewInstance =
            instanceSupplier.findViewInstance(
                factory = adViewInstanceFactory,
                breakpointMapTransformer = reloadHandler.currentBreakpointMapTransformer,
                zone = zone,
                sizes = sizes,
                adParams = params,
                screenId = screenIdSupplier.getScreenId(),
            ).apply {
                // Inside apply these calls target the new instance, with this@FuseAdViewModel
                // registering the model as its listener.
                addListener(this@FuseAdViewModel)
                addHeightListener(this@FuseAdViewModel)

                // The width is applied only when the dimensions supplier already knows it.
                adViewDimensionsSupplier.width?.let { width ->
                    setViewWidth(width)
                }

                // Here this is the new instance, subscribed to later dimension changes.
                adViewDimensionsSupplier.addListener(this)
                // Gives the leak detector the new instance's first-load time, replacing the value
                // from the destroyed instance.
                leakDetector.setAdDidLoadFirstTimeMillis(adDidLoadFirstTimeMillis)
            }
    }
}
