/*
 * Turns instrumentation analytics events into loggable events, so that each event leaves with a
 * name, a parameter map and a link back to the event it came from. A single provider method takes
 * an AnalyticsEvent, matches its concrete InstrumentationEvent subtype and builds one
 * LoggableEvent for it. The name is taken from the event's own key when that key is set, or else
 * from a fixed snake_case default tied to that subtype. The provider keeps no state, so calls do
 * not depend on each other and may come in any order.
 */
package nz.co.fenrevel.instrumentation.api.events

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class InstrumentationEvent_GeneratedAnalyticsEvent: LoggableEventProvider {

    /**
     * Builds the result from three parts: the name, the parameters and the originating event. The
     * name is event.key if that is non-null, or else the subtype's default. The parameters come
     * from a list of pairs turned into a map with toMap. The originating event is the input,
     * passed through as it is. For example, a LoginFailure with key null, isSilent true and reason
     * "timeout" gives name "auth_service_login_failure" and parameters {is_silent=true,
     * reason=timeout}. With key "custom", the name becomes "custom" and the parameters stay the
     * same.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // Branches are tested from top to bottom, and the first matching type check wins. Subtypes
        // with no fields pass no pairs, so they get an empty parameter map. Each pair must be
        // Pair<String, Any>, which means any property paired directly must have a non-null type.
        // In ListFailure, the optional memberId, parentListingId and reason are wrapped in ?.let,
        // so a null value turns into a null pair, and listOfNotNull drops it. For example,
        // memberId null, parentListingId 42, sellingMode S and reason null give
        // {parent_listing_id=42, selling_mode=S}. Any event matched by no branch throws
        // IllegalArgumentException, with the event's string form in the message.
        return when (event) {
        /* AppStarted */
            is InstrumentationEvent.AppStarted.HomeScreen ->
                LoggableEvent(
                    name = event.key ?: "app_started_home_screen",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.AppStarted.SellShortcut ->
                LoggableEvent(
                    name = event.key ?: "app_started_sell_shortcut",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.AppStarted.UsingDeeplink ->
                LoggableEvent(
                    name = event.key ?: "app_started_using_deeplink",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.AppStarted.UsingNotification ->
                LoggableEvent(
                    name = event.key ?: "app_started_using_notification",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
        /* AuthService */
            is InstrumentationEvent.AuthService.AuthEvent ->
                LoggableEvent(
                    name = event.key ?: "auth_service_auth_event",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "reason" to event.reason
                    ).toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.AuthService.ForceLogout ->
                LoggableEvent(
                    name = event.key ?: "auth_service_force_logout",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "reason" to event.reason
                    ).toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.AuthService.LoginFailure ->
                LoggableEvent(
                    name = event.key ?: "auth_service_login_failure",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "is_silent" to event.isSilent, 
                    "reason" to event.reason
                    ).toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.AuthService.LoginSuccess ->
                LoggableEvent(
                    name = event.key ?: "auth_service_login_success",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "is_silent" to event.isSilent
                    ).toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.AuthService.TokenExchangeFailure ->
                LoggableEvent(
                    name = event.key ?: "auth_service_token_exchange_failure",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "reason" to event.reason
                    ).toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.AuthService.TokenSwapFailure ->
                LoggableEvent(
                    name = event.key ?: "auth_service_token_swap_failure",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "reason" to event.reason
                    ).toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.AuthService.TokenSwapSuccess ->
                LoggableEvent(
                    name = event.key ?: "auth_service_token_swap_success",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
        /* Collections */
            is InstrumentationEvent.Collections.GroupedItemsFetched ->
                LoggableEvent(
                    name = event.key ?: "collections_grouped_items_fetched",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "collection_id" to event.collectionId
                    ).toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Collections.GroupedItemsRequested ->
                LoggableEvent(
                    name = event.key ?: "collections_grouped_items_requested",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "collection_id" to event.collectionId
                    ).toMap(),
                    originatingEvent = event
                )
        /* Crash */
            is InstrumentationEvent.Crash ->
                LoggableEvent(
                    name = event.key ?: "crash",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
        /* Network */
            is InstrumentationEvent.Network.Failure ->
                LoggableEvent(
                    name = event.key ?: "network_failure",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "reason" to event.reason
                    ).toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Network.Finished ->
                LoggableEvent(
                    name = event.key ?: "network_finished",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "message" to event.message
                    ).toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Network.Started ->
                LoggableEvent(
                    name = event.key ?: "network_started",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "message" to event.message
                    ).toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Network.Success ->
                LoggableEvent(
                    name = event.key ?: "network_success",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "message" to event.message
                    ).toMap(),
                    originatingEvent = event
                )
        /* Registration */
            is InstrumentationEvent.Registration.BasicSignupAsyncError ->
                LoggableEvent(
                    name = event.key ?: "registration_basic_signup_async_error",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Registration.BasicSignupFailed ->
                LoggableEvent(
                    name = event.key ?: "registration_basic_signup_failed",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Registration.BasicSignupStarted ->
                LoggableEvent(
                    name = event.key ?: "registration_basic_signup_started",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Registration.BasicSignupSuccess ->
                LoggableEvent(
                    name = event.key ?: "registration_basic_signup_success",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Registration.ClientConnected ->
                LoggableEvent(
                    name = event.key ?: "registration_client_connected",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Registration.ClientNotConnected ->
                LoggableEvent(
                    name = event.key ?: "registration_client_not_connected",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Registration.ClientNotVerified ->
                LoggableEvent(
                    name = event.key ?: "registration_client_not_verified",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Registration.ClientVerified ->
                LoggableEvent(
                    name = event.key ?: "registration_client_verified",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Registration.RegistrationFailed ->
                LoggableEvent(
                    name = event.key ?: "registration_registration_failed",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Registration.RegistrationSuccess ->
                LoggableEvent(
                    name = event.key ?: "registration_registration_success",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Registration.UpgradeFailed ->
                LoggableEvent(
                    name = event.key ?: "registration_upgrade_failed",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Registration.UpgradeStarted ->
                LoggableEvent(
                    name = event.key ?: "registration_upgrade_started",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.Registration.UpgradeSuccess ->
                LoggableEvent(
                    name = event.key ?: "registration_upgrade_success",
                    parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                    originatingEvent = event
                )
        /* SellProcess */
            is InstrumentationEvent.SellProcess.ListFailure ->
                LoggableEvent(
                    name = event.key ?: "sell_process_list_failure",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    event.memberId?.let { "member_id" to it }, 
                    event.parentListingId?.let { "parent_listing_id" to it }, 
                    "selling_mode" to event.sellingMode, 
                    event.reason?.let { "reason" to it }
                    ).toMap(),
                    originatingEvent = event
                )
            is InstrumentationEvent.SellProcess.QuickRelistFailure ->
                LoggableEvent(
                    name = event.key ?: "sell_process_quick_relist_failure",
                    parameters = listOfNotNull<Pair<String, Any>>(
                    "listing_id" to event.listingId, 
                    "reason" to event.reason
                    ).toMap(),
                    originatingEvent = event
                )
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }

}
