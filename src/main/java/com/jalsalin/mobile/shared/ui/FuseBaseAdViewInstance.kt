/*
 * Tracks the load state of one ad view for a zone and reports state changes to listeners on the
 * main dispatcher. loadAd sets the Loading state and hands the instance to a request manager.
 * Subclasses implement requestAd, display and getAd, and call processAdLoaded or
 * processAdLoadError to store a Loaded or Error state. Each state change reaches every registered
 * listener. destroy drops all listeners and then resets the state to NotLoaded.
 */
@file:Suppress("OPTIONAL_DECLARATION_USAGE_IN_NON_COMMON_SOURCE", "WRONG_ANNOTATION_TARGET_WITH_USE_SITE_TARGET")

package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import kotlin.experimental.ExperimentalObjCRefinement
import kotlin.native.HiddenFromObjC
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

@OptIn(ExperimentalObjCRefinement::class)
abstract class FuseBaseAdViewInstance<V>(
    val zone: FuseZone,
    private val adUnitId: String,
    private val params: FuseAdViewParamsInternal?,
    idGenerator: FuseAdViewIdGenerator,
    protected val dispatchers: CoroutineDispatchers,
) : FuseAdViewInspector.InfoProvider, FuseAdViewLogEventPrinter {
    val code: String = zone.code

    @HiddenFromObjC
    val instanceId: String =
        idGenerator.buildInstanceId(zone.code, idGenerator.nextOrdinal(zone.code))

    @set:HiddenFromObjC
    var adDidLoadFirstTimeMillis: Long? = null
        /**
         * Once set, later writes are ignored, so later loads never replace the time of the first
         * successful load.
         */
        protected set(value) {
            if (field != null) return
            field = value
        }

    private val listeners = mutableSetOf<FuseAdViewInstanceListener<V>>()

    @HiddenFromObjC
    internal var state: FuseAdRequestState<V> by Delegates.observable(FuseAdRequestState.NotLoaded()) { _, oldState, newState ->
        if (oldState != newState) {
            notifyStateListeners(newState)
        }
    }
        private set

    internal fun notifyStateListeners(state: FuseAdRequestState<V>) {
        // Each listener gets its own coroutine, so this returns before any listener runs; the
        // state passed is the one given here.
        listeners.forEach { l -> CoroutineScope(dispatchers.main).launch { l.onStateChanged(state) } }
    }

    @HiddenFromObjC
    fun onDisplay() {
        logEvent { "Displaying view instance" }

        display()
    }

    @HiddenFromObjC
    fun onDestroy() {
        logEvent { "Destroying view instance" }

        destroy()
    }

    protected fun processAdLoaded() {
        // If getAd returns null, only a warning is logged and the state stays as it was.
        getAd()?.let {
            logEvent(FuseLogLevel.INFO) { "Loaded ad for [$code]" }
            adDidLoadFirstTimeMillis = Clock.System.now().toEpochMilliseconds()
            state = FuseAdRequestState.Loaded(this@FuseBaseAdViewInstance, it)
        } ?: logEvent(FuseLogLevel.WARNING) { "processAdLoaded() is called when ad is null" }
    }

    protected fun processAdLoadError(error: Any, s: String?) {
        logEvent(FuseLogLevel.INFO) { "Error loading ad for [$code]: $s" }
        logEvent { "Error details: $error" }
        state = FuseAdRequestState.Error(error)
    }

    @HiddenFromObjC
    open fun destroy() {
        // Listeners are cleared first, so the reset to NotLoaded below reaches no listener.
        listeners.clear()
        state = FuseAdRequestState.NotLoaded()
    }

    override fun provideInfo(): Map<String, String> =
        mutableMapOf(
            "Code" to code,
            "Instance ID" to instanceId,
            "Zone" to "\n${zone.prettyPrint()}"
        ).apply {
            state.let {
                // Only an Error state adds an entry beyond code, instance ID and zone.
                if (it is FuseAdRequestState.Error) {
                    put("Error", it.error.toString())
                }
            }
        }

    @HiddenFromObjC
    @JvmName("addListener")
    fun addListener(listener: FuseAdViewInstanceListener<V>) {
        // A listener that is already registered is ignored; a new one is sent the current state at
        // once.
        if (listeners.add(listener)) {
            notifyListener(listener)
        }
    }

    @HiddenFromObjC
    @JvmName("removeListener")
    fun removeListener(listener: FuseAdViewInstanceListener<V>) {
        listeners.remove(listener)
    }

    @HiddenFromObjC
    @JvmName("loadAd")
    fun loadAd(requestManager: FuseAdViewRequestManager) {
        // Loading is set before the manager receives the instance, so listeners see it before any
        // result.
        state = FuseAdRequestState.Loading()

        requestManager.load(this)

        logEvent { "Starting to load ad" }
    }

    override fun logEvent(level: FuseLogLevel, msgBuilder: () -> String) {
        FuseAdViewLogEvent(zone.code, this).logEvent(level, msgBuilder)
    }

    @HiddenFromObjC
    abstract fun requestAd()

    @HiddenFromObjC
    abstract fun display()

    @HiddenFromObjC
    abstract fun getAd(): V?

    @HiddenFromObjC
    abstract fun adViewDebugInfo(): String

    internal fun didFailToLoad(): Boolean {
        return state is FuseAdRequestState.Error
    }

    internal fun notifyListener(listener: FuseAdViewInstanceListener<V>) {
        // The state is read when the coroutine runs, so the listener may receive a newer state
        // than the one current at this call.
        CoroutineScope(dispatchers.main).launch { listener.onStateChanged(state) }
    }
}
