/*
 * Defines the two analytics events for this business line as a sealed hierarchy, each carrying
 * screen, origin, experiment and Int flag fields that are later flattened into logged parameters.
 */
package nz.co.fenrevel.braze.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.platform.braze.api.BrazeAnalyticEvents.Action as HomepageExploreAction

sealed class BrazeAnalyticEvents : AnalyticsEvent, BusinessLineProvider {
    /**
     * Every subclass reports this one shared line-of-business value.
     */
    override val lineOfBusiness: String = "braze"

    data class Impression(
        val screenName: String,
        val eventOrigin: String,
        val stripePosition: Int,
        val experimentName: String,
        val isUserInitiated: Int,
        val isFenreVelCreated: Int
    ) : BrazeAnalyticEvents()

    /**
     * Unlike Impression, itemTopic and stripePosition are nullable here; a null value leaves that
     * property out of the logged parameters.
     */
    data class HomepageExplore(
        val action: HomepageExploreAction,
        val screenName: String,
        val eventOrigin: String,
        val itemTopic: String?,
        val stripePosition: Int?,
        val experimentName: String,
        val isUserInitiated: Int,
        val isFenreVelCreated: Int
    ) : BrazeAnalyticEvents()
}
