/*
 * Adapts the auth library's analytics callbacks to the app's instrumentation. Each auth or network
 * event is mapped one-to-one onto the matching InstrumentationEvent and handed to
 * InstrumentationProvider.track, with its reason, isSilent, error or message fields copied across.
 * Exceptions are reported twice: once to Firebase Crashlytics and once through the provider's
 * error recording. The class holds no state of its own, so calls can come in any order.
 */
package nz.co.fenrevel.property.feature.app.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics

class PropertyAuthServiceAnalytics(
    private val instrumentationProvider: InstrumentationProvider,
) : AuthServiceAnalytics {
    /**
     * The when is the argument to track and has no else branch, so it must cover every Event
     * subtype; adding a subtype fails compilation here until it is mapped. TokenSwapSuccess is
     * matched by equality and the others by type checks.
     */
    override fun logEvent(event: AuthServiceAnalytics.Event) {
        instrumentationProvider.track(
            when (event) {
                AuthServiceAnalytics.Event.TokenSwapSuccess ->
                    InstrumentationEvent.AuthService.TokenSwapSuccess

                is AuthServiceAnalytics.Event.TokenSwapFailure ->
                    InstrumentationEvent.AuthService.TokenSwapFailure(reason = event.reason)

                is AuthServiceAnalytics.Event.TokenExchangeFailure ->
                    InstrumentationEvent.AuthService.TokenExchangeFailure(reason = event.reason)

                is AuthServiceAnalytics.Event.LoginSuccess ->
                    InstrumentationEvent.AuthService.LoginSuccess(isSilent = event.isSilent)

                is AuthServiceAnalytics.Event.LoginFailure ->
                    InstrumentationEvent.AuthService.LoginFailure(
                        isSilent = event.isSilent,
                        reason = event.reason,
                    )

                is AuthServiceAnalytics.Event.ForceLogout ->
                    InstrumentationEvent.AuthService.ForceLogout(
                        error = event.error,
                    )

                is AuthServiceAnalytics.Event.AuthEvent ->
                    InstrumentationEvent.AuthService.AuthEvent(
                        reason = event.reason
                    )
            }
        )
    }

    /**
     * Crashlytics is called first and the provider second. A null exception message becomes an
     * empty string, the tag is fixed and no extra attributes are attached.
     */
    override fun recordException(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        instrumentationProvider.recordError(
            message = exception.message.orEmpty(),
            tag = "NewRelicAuthServiceAnalytics",
            throwable = exception,
            attributes = emptyMap()
        )
    }


    /**
     * This is an exhaustive mapping like the one in logEvent, but only the message is forwarded
     * for each of the three network outcomes.
     */
    override fun logNetworkEvent(event: AuthServiceAnalytics.NetworkEvent) {
        instrumentationProvider.track(
            when (event) {
                is AuthServiceAnalytics.NetworkEvent.Started -> InstrumentationEvent.Network.Started(
                    message = event.message
                )

                is AuthServiceAnalytics.NetworkEvent.Finished -> InstrumentationEvent.Network.Finished(
                    message = event.message
                )

                is AuthServiceAnalytics.NetworkEvent.Failure -> InstrumentationEvent.Network.Failure(
                    message = event.message
                )
            }
        )
    }
}
