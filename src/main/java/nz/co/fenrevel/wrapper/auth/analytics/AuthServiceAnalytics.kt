package nz.co.fenrevel.wrapper.auth.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Log [Event]s relevant to authentication for analytics purposes.
 */
@Instrumented
interface AuthServiceAnalytics {

    /**
     * Log an analytical event [event].
     *
     * @see Event
     */
    fun logEvent(event: Event)

    /**
     * Sealed so that a when over logEvent's argument must handle every authentication event kind.
     */
    @Instrumented
    sealed class Event {

        @Instrumented
        data class AuthEvent(val reason: String) : Event()

        @Instrumented
        object TokenSwapSuccess : Event()

        // isSilent separates logins completed without user interaction from interactive ones.
        @Instrumented
        data class LoginSuccess(val isSilent: Boolean) : Event()

        // Carries the same isSilent flag as LoginSuccess, so failures can be matched to the login
        // kind that produced them.
        @Instrumented
        data class LoginFailure(val isSilent: Boolean, val reason: String) : Event()

        @Instrumented
        data class TokenSwapFailure(val reason: String) : Event()

        @Instrumented
        data class TokenExchangeFailure(val reason: String) : Event()

        /**
         * Certain events represent an explicit invalidation of the current user
         * session.
         */
        @Instrumented
        data class ForceLogout(val error: String) : Event()
    }

    /**
     * Log a network request event.
     *
     * @see NetworkEvent
     */
    fun logNetworkEvent(event: NetworkEvent)

    /**
     * Reports a throwable directly, apart from the Event and NetworkEvent types.
     */
    fun recordException(exception: Throwable)

    /**
     * Each network event carries only a free-text message describing the request.
     */
    @Instrumented
    sealed class NetworkEvent {

        @Instrumented
        data class Started(val message: String) : NetworkEvent()

        @Instrumented
        data class Finished(val message: String) : NetworkEvent()

        @Instrumented
        data class Failure(val message: String) : NetworkEvent()
    }
}
