package nz.co.fenrevel.memberprofile.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

/**
 * Events for Member Profile
 */
@Instrumented
sealed class Event(override val key: String? = null) : AnalyticsEvent, BusinessLineProvider {
    /**
     * Delegates to the defaultBusinessLine extension, so a new subclass fails to compile until the
     * exhaustive when there gives it a business line.
     */
    override val lineOfBusiness: String get() = defaultBusinessLine

    /**
     * 'User Saves Member' Event
     *
     * Fired whenever the user saves a Member.
     * @param screenName The name of the originating screen.
     */
    data class SaveMember(val screenName: String?) : Event()
}

/**
 * Business line reported for each event.
 */
val Event.defaultBusinessLine: String
    get() = when (this) {
        is Event.SaveMember -> AreaOfBusiness.ALL.toString()
    }
