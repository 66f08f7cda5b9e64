package nz.co.fenrevel.feature.search.ui.dialog.refine

import nz.co.fenrevel.common.analytics.Analytics

/**
 * Configuration for analytics tracking in refinement flows.
 */
class RefinementAnalyticsConfig(
    @JvmField val analytics: Analytics,
    @JvmField val enabled: Boolean
)
