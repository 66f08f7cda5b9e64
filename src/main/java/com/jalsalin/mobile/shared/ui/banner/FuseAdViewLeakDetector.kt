/*
 * Records when the view first becomes visible and when an ad first loads, and warns registered
 * listeners when the load came later. Visibility times come from the ViewDidAppearSupplier this
 * object subscribes to on construction, and the load time is pushed in from outside. Each change
 * to either time re-checks every listener, and a newly added listener is checked at once. The same
 * two times feed the inspector's load-delay entry.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdViewLogEventPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

internal class FuseAdViewLeakDetector(
    private val logEventPrinter: FuseAdViewLogEventPrinter,
    viewDidAppearSupplier: ViewDidAppearSupplier,
    private val dispatchers: CoroutineDispatchers
) : ViewDidAppearSupplier.Listener, FuseAdViewInspector.InfoProvider {
    /**
     * Stays null until the first appearance; each later appearance overwrites it with a fresh
     * timestamp.
     */
    private var viewDidAppearTimeMillis: Long? = null
    private var adDidLoadFirstTimeMillis: Long? = null
    private val listeners = mutableSetOf<Listener>()

    init {
        viewDidAppearSupplier.addListener(this)
    }

    override fun onViewDidAppear() {
        setViewDidAppearTimeMillis(Clock.System.now().toEpochMilliseconds())
        logEventPrinter.logEvent(FuseLogLevel.DEBUG) { "View became visible" }
    }

    private fun setViewDidAppearTimeMillis(viewDidAppearTimeMillis: Long?) {
        if (this.viewDidAppearTimeMillis != viewDidAppearTimeMillis) {
            this.viewDidAppearTimeMillis = viewDidAppearTimeMillis
            notifyListeners()
        }
    }

    fun setAdDidLoadFirstTimeMillis(adDidLoadFirstTimeMillis: Long?) {
        // Only the first non-null value sticks, and a null argument leaves the field open for a
        // later call.
        if (this.adDidLoadFirstTimeMillis == null) {
            this.adDidLoadFirstTimeMillis = adDidLoadFirstTimeMillis
            notifyListeners()
        }
    }

    /**
     * Example: visible at 1000 and loaded at 1250 gives "250 ms". The delay is negative if the ad
     * loaded before the view appeared, and the map is empty while either time is missing.
     */
    override fun provideInfo(): Map<String, String> = buildMap {
        this@FuseAdViewLeakDetector.viewDidAppearTimeMillis?.let { viewDidAppearTimeMillis ->
            this@FuseAdViewLeakDetector.adDidLoadFirstTimeMillis?.let { adDidLoadFirstTimeMillis ->
                put("Load Delay", "${adDidLoadFirstTimeMillis - viewDidAppearTimeMillis} ms")
            }
        }
    }

    fun addListener(listener: Listener) {
        // A listener already in the set makes add return false, so it gets no repeat check.
        if (listeners.add(listener)) {
            notifyListener(listener)
        }
    }

    private fun notifyListeners() {
        listeners.forEach { listener -> notifyListener(listener) }
    }

    // Reports on the main dispatcher when the ad first loaded only after the view became visible.
    private fun notifyListener(listener: Listener) {
        val viewDidAppearTimeMillis = this.viewDidAppearTimeMillis
        if (viewDidAppearTimeMillis != null) {
            val adDidLoadFirstTimeMillis = this.adDidLoadFirstTimeMillis
            if (adDidLoadFirstTimeMillis != null) {
                // Equal timestamps are not reported.
                if (viewDidAppearTimeMillis < adDidLoadFirstTimeMillis) {
                    // The callback runs after this method returns, with the values captured above.
                    CoroutineScope(dispatchers.main).launch {
                        listener.onLeakDetected(viewDidAppearTimeMillis, adDidLoadFirstTimeMillis)
                    }
                }
            }
        }
    }

    interface Listener {
        fun onLeakDetected(viewDidAppearTimeMillis: Long, adDidLoadFirstTimeMillis: Long)
    }
}
