/*
 * Describes analytics events as sealed families, each passing a fixed event type to the base
 * constructor. The base derives the final event type and attribute map once, at construction.
 * Every family leaves the key null, so the generated names are used, and none passes attributes,
 * so a failure's reason is the only attribute any of them sends.
 */
package nz.co.fenrevel.instrumentation.api.events

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * An event for the instrumentation services. Each family below is one event type; its generated
 * provider (InstrumentationEvent_GeneratedAnalyticsEvent) names each event and its parameters.
 *
 * @param eventType the event type; null takes the class's simple name.
 * @param key overrides the generated event name when not null.
 * @param attributes sent with the event as they are.
 * @param reason a failure's reason, sent as the "reason" attribute when not null.
 */
open class InstrumentationEvent(
    eventType: String?,
    override val key: String?,
    attributes: Map<String, Any>?,
    reason: String?,
) : AnalyticsEvent {

    /**
     * Every family below passes its own name, so the simple-name fallback applies only to a
     * subclass that passes null.
     */
    val eventType: String = eventType ?: javaClass.simpleName

    /**
     * Adds the reason pair after the given map, replacing any "reason" key there; e.g. attributes
     * {"code" to 401} with reason "expired" give {"code" to 401, "reason" to "expired"}, and null
     * for both gives an empty map.
     */
    val attributes: Map<String, Any> =
        attributes.orEmpty() + listOfNotNull(reason?.let { "reason" to it })

    /**
     * All four subtypes share the "AppStarted" type and carry no attributes.
     */
    sealed class AppStarted : InstrumentationEvent("AppStarted", null, null, null) {
        data object HomeScreen : AppStarted()
        data object SellShortcut : AppStarted()
        data object UsingDeeplink : AppStarted()
        data object UsingNotification : AppStarted()
    }

    /**
     * Reason defaults to null, so LoginSuccess and TokenSwapSuccess carry only the "AuthService"
     * type and no attributes.
     */
    sealed class AuthService(reason: String? = null) :
        InstrumentationEvent("AuthService", null, null, reason) {
        data class AuthEvent(val reason: String) : AuthService(reason)
        /**
         * The error is sent as the reason attribute, and reason reads it back under that name.
         */
        data class ForceLogout(val error: String) : AuthService(error) {
            val reason: String get() = error
        }
        data class LoginFailure(val isSilent: Boolean, val reason: String) : AuthService(reason)
        data class LoginSuccess(val isSilent: Boolean) : AuthService()
        data class TokenExchangeFailure(val reason: String) : AuthService(reason)
        data class TokenSwapFailure(val reason: String) : AuthService(reason)
        data object TokenSwapSuccess : AuthService()
    }

    sealed class Collections : InstrumentationEvent("Collections", null, null, null) {
        data class GroupedItemsFetched(val collectionId: String) : Collections()
        data class GroupedItemsRequested(val collectionId: String) : Collections()
    }

    data object Crash : InstrumentationEvent("Crash", null, null, null)

    sealed class Network(reason: String? = null) :
        InstrumentationEvent("Network", null, null, reason) {
        /**
         * Only Failure passes its message on as the reason; Finished, Started and Success give no
         * reason, so their attribute map is empty.
         */
        data class Failure(val message: String) : Network(message) {
            val reason: String get() = message
        }
        data class Finished(val message: String) : Network()
        data class Started(val message: String) : Network()
        data class Success(val message: String) : Network()
    }

    sealed class Registration : InstrumentationEvent("Registration", null, null, null) {
        data object BasicSignupAsyncError : Registration()
        data object BasicSignupFailed : Registration()
        data object BasicSignupStarted : Registration()
        data object BasicSignupSuccess : Registration()
        data object ClientConnected : Registration()
        data object ClientNotConnected : Registration()
        data object ClientNotVerified : Registration()
        data object ClientVerified : Registration()
        data object RegistrationFailed : Registration()
        data object RegistrationSuccess : Registration()
        data object UpgradeFailed : Registration()
        data object UpgradeStarted : Registration()
        data object UpgradeSuccess : Registration()
    }

    sealed class SellProcess(reason: String?) :
        InstrumentationEvent("SellProcess", null, null, reason) {
        /**
         * The reason attribute is left out when reason is null.
         */
        data class ListFailure(
            val memberId: String?,
            val parentListingId: String?,
            val sellingMode: String,
            val reason: String?,
        ) : SellProcess(reason)
        data class QuickRelistFailure(val listingId: String, val reason: String) :
            SellProcess(reason)
    }
}
