/*
 * Defines the About feature's screen-view analytics events as singleton objects of the sealed
 * Screen class, and each one also reports a line of business. The extension property maps every
 * screen to that line, and Screen_GeneratedAnalyticsEvent turns these objects into logged events
 * by type.
 */
package nz.co.fenrevel.feature.about.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

// BEGIN(generated)
@Instrumented
internal sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    /**
     * Passes through the default key from AnalyticsEvent. When it is null, the event provider
     * falls back to a fixed name.
     */
    override val key: String? get() = super.key
    override val lineOfBusiness: String
        get() = defaultBusinessLine

    object ScreenView {
        object AboutTheApp : Screen()
        object CodeOfConduct : Screen()
        object OpenSourceLicenses : Screen()
        object PrivacyPolicy : Screen()
        object TermsAndConditions : Screen()
    }
}

internal val Screen.defaultBusinessLine: String
    get() = when (this) {
        Screen.ScreenView.AboutTheApp -> AreaOfBusiness.ALL.toString()
        Screen.ScreenView.CodeOfConduct -> AreaOfBusiness.ALL.toString()
        Screen.ScreenView.OpenSourceLicenses -> AreaOfBusiness.ALL.toString()
        Screen.ScreenView.PrivacyPolicy -> AreaOfBusiness.ALL.toString()
        Screen.ScreenView.TermsAndConditions -> AreaOfBusiness.ALL.toString()
    }

// END(generated)
