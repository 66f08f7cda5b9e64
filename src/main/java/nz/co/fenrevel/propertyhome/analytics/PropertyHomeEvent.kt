/*
 * Defines the Property Home analytics events as a sealed family of data classes, each carrying a
 * GA4 action plus its own fields. PropertyHomeEvent_GeneratedAnalyticsEvent matches each subclass
 * and turns its properties into a snake_case parameter map.
 */
package nz.co.fenrevel.propertyhome.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem

// PropertyHomeEvent sealed class defining analytics events for Property Home screens
@Instrumented
internal sealed class PropertyHomeEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {
    /**
     * Every subclass inherits "property" as its line of business, so none sets it.
     */
    override val lineOfBusiness = "property"

    /**
     * isUserInitiated and isFenreVelCreated default to 1 and are sent as numbers, not booleans.
     */
    @Instrumented
    data class OnboardingShown(
        override val action: GA4Action,
        val eventOrigin: String,
        val screenName: String,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
    ) : PropertyHomeEvent(), GA4Event

    /**
     * This event has no eventOrigin, so the converter sends no event_origin parameter for it.
     */
    @Instrumented
    data class HomeownerOnboarding(
        override val action: GA4Action,
        val screenName: String,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
    ) : PropertyHomeEvent(), GA4Event

    /**
     * Every field after action defaults to null, and the converter drops null fields. An event
     * built with only an action therefore logs a single parameter.
     */
    @Instrumented
    data class PropertyHome(
        override val action: GA4Action,
        val position: Int? = null,
        val recentSearch: RecentSearchItem? = null,
        val savedSearchItem: SavedSearchItem? = null,
        val suggestedForYouUIData: SuggestedForYouUIData? = null,
        val itemName: String? = null,
    ) : PropertyHomeEvent(), GA4Event

    /**
     * The two ids are optional and omitted when null. Both Int flags are always sent.
     */
    @Instrumented
    data class PropertiesImTracking(
        override val action: GA4Action,
        val eventOrigin: String,
        val listingId: String? = null,
        val homesPropertyId: String? = null,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
    ) : PropertyHomeEvent(), GA4Event

}
