/*
 * Forwards auth-service analytics callbacks into the app's own analytics and crash reporting.
 * logEvent maps each wrapper event type onto the matching app event and carries over its reason,
 * silent flag or error. It then tracks that event through the Analytics instance taken from the
 * application component. recordException sends the same throwable to both Crashlytics and New
 * Relic.
 */
package nz.co.fenrevel.property.feature.base.auth.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.NewRelic
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.analytics.Event.AuthService.AuthEvent
import nz.co.fenrevel.property.feature.base.analytics.Event.AuthService.ForceLogout
import nz.co.fenrevel.property.feature.base.analytics.Event.AuthService.LoginFailure
import nz.co.fenrevel.property.feature.base.analytics.Event.AuthService.LoginSuccess
import nz.co.fenrevel.property.feature.base.analytics.Event.AuthService.TokenExchangeFailure
import nz.co.fenrevel.property.feature.base.analytics.Event.AuthService.TokenSwapFailure
import nz.co.fenrevel.property.feature.base.analytics.Event.AuthService.TokenSwapSuccess
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics

class NewRelicAuthServiceAnalytics : AuthServiceAnalytics {
    /**
     * The getter looks the instance up on every access instead of caching it, so the application
     * component must exist before the first event is logged.
     */
    private val analytics: Analytics
        get() = BasePropertyApplication.getInstance().component.analytics

    override fun logEvent(event: AuthServiceAnalytics.Event) {
        // This when is used as an expression with no else branch, so it must cover every wrapper
        // event type; a new type will not compile until it is mapped here.
        val baseEvent = when (event) {
            AuthServiceAnalytics.Event.TokenSwapSuccess -> TokenSwapSuccess
            is AuthServiceAnalytics.Event.TokenSwapFailure -> TokenSwapFailure(event.reason)
            is AuthServiceAnalytics.Event.TokenExchangeFailure -> TokenExchangeFailure(event.reason)
            is AuthServiceAnalytics.Event.LoginSuccess -> LoginSuccess(event.isSilent)
            is AuthServiceAnalytics.Event.LoginFailure -> LoginFailure(event.isSilent, event.reason)
            is AuthServiceAnalytics.Event.ForceLogout -> ForceLogout(event.error)
            is AuthServiceAnalytics.Event.AuthEvent -> AuthEvent(event.reason)
        }

        analytics.track(baseEvent)
    }

    override fun recordException(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        // Wrapping in a new Exception hands New Relic an Exception whose cause is the original
        // throwable.
        NewRelic.recordHandledException(Exception(exception))
    }

    override fun logNetworkEvent(event: AuthServiceAnalytics.NetworkEvent) {
    }
}
