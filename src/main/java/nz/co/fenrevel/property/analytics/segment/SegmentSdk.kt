/*
 * Wraps a Segment Analytics client that is built once at construction and turns its opt-out state
 * on or off on demand. opt() works out the enabled state again each time from three inputs: the
 * remote flag, session initialisation and the ad-data-sharing lambda. Nothing watches these
 * inputs, so opt() must be called again before a change in any of them takes effect.
 */
package nz.co.fenrevel.property.analytics.segment

import android.content.Context
import android.util.Log

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.segment.analytics.Analytics

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.config.subconfig.AnalyticsSubConfig
import nz.co.fenrevel.session.api.SessionManager

class SegmentSdk(
    context: Context,
    environment: SegmentAndBrazeConfig.SegmentAndBrazeEnvironment,
    private val logger: Logger,
    config: RemoteConfig,
    private val sessionManager: SessionManager,
    private val adDataSharingAllowed: () -> Boolean
) {

    private val analyticsConfig = config.getSubConfig(AnalyticsSubConfig::class)
    private val segmentSdk: Analytics

    init {
        logger.log(Log.INFO, "SegmentSdk", "Segment SDK initialized")
        // Lifecycle and screen-view events are recorded automatically, and events are batched
        // until the environment's maxEventsQueueSize count is reached.
        segmentSdk = Analytics.Builder(context, environment.segmentApiKey)
            .trackApplicationLifecycleEvents()
            .recordScreenViews()
            .flushQueueSize(environment.maxEventsQueueSize)
            .build()
    }

    fun opt() {
        val isSegmentEnabled = isSegmentEnabled()
        segmentSdk.optOut(!isSegmentEnabled)
        if (isSegmentEnabled.not()) {
            segmentSdk.flush()
        }
        logger.log(Log.INFO, "SegmentSdk", "Segment SDK enabled status: $isSegmentEnabled")
    }

    private fun isSegmentEnabled(): Boolean {
        // A missing sub-config counts as disabled. The lambda is only invoked when both earlier
        // checks pass.
        return analyticsConfig?.segmentSdkEnabled == true &&
            sessionManager.isSessionInitialised &&
            adDataSharingAllowed()
    }
}
