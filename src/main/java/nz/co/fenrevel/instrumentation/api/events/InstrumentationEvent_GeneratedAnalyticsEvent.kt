package nz.co.fenrevel.instrumentation.api.events

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * Marks this class with the New Relic agent's Instrumented annotation, which that agent's
 * build-time processing looks for.
 */
@Instrumented
class InstrumentationEvent_GeneratedAnalyticsEvent: LoggableEventProvider {

    /**
     * Maps one analytics event to the key and parameter map that get logged. The method never
     * returns null. It either builds a LoggableEvent or throws for an unhandled type.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        // The first matching branch wins. Any AnalyticsEvent not listed here reaches the else
        // branch and throws IllegalArgumentException, so callers must pass only the event types
        // handled below or catch the exception. A new event type needs its own branch here, or it
        // fails at runtime rather than at compile time.
        return when (event) {
        /* AppStarted */
            is InstrumentationEvent.AppStarted.HomeScreen ->
                LoggableEvent(
                    key = event.key ?: "app_started_home_screen",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.AppStarted.SellShortcut ->
                LoggableEvent(
                    key = event.key ?: "app_started_sell_shortcut",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.AppStarted.UsingDeeplink ->
                LoggableEvent(
                    key = event.key ?: "app_started_using_deeplink",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.AppStarted.UsingNotification ->
                LoggableEvent(
                    key = event.key ?: "app_started_using_notification",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
        /* AuthService */
            is InstrumentationEvent.AuthService.AuthEvent ->
                LoggableEvent(
                    key = event.key ?: "auth_service_auth_event",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "reason" to event.reason
                    ).toMap(),
                    event = event
                )
            is InstrumentationEvent.AuthService.ForceLogout ->
                LoggableEvent(
                    key = event.key ?: "auth_service_force_logout",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "reason" to event.reason
                    ).toMap(),
                    event = event
                )
            is InstrumentationEvent.AuthService.LoginFailure ->
                LoggableEvent(
                    key = event.key ?: "auth_service_login_failure",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "is_silent" to event.isSilent, 
                    "reason" to event.reason
                    ).toMap(),
                    event = event
                )
            is InstrumentationEvent.AuthService.LoginSuccess ->
                LoggableEvent(
                    key = event.key ?: "auth_service_login_success",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "is_silent" to event.isSilent
                    ).toMap(),
                    event = event
                )
            is InstrumentationEvent.AuthService.TokenExchangeFailure ->
                LoggableEvent(
                    key = event.key ?: "auth_service_token_exchange_failure",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "reason" to event.reason
                    ).toMap(),
                    event = event
                )
            is InstrumentationEvent.AuthService.TokenSwapFailure ->
                LoggableEvent(
                    key = event.key ?: "auth_service_token_swap_failure",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "reason" to event.reason
                    ).toMap(),
                    event = event
                )
            is InstrumentationEvent.AuthService.TokenSwapSuccess ->
                LoggableEvent(
                    key = event.key ?: "auth_service_token_swap_success",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
        /* Collections */
            is InstrumentationEvent.Collections.GroupedItemsFetched ->
                LoggableEvent(
                    key = event.key ?: "collections_grouped_items_fetched",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "collection_id" to event.collectionId
                    ).toMap(),
                    event = event
                )
            is InstrumentationEvent.Collections.GroupedItemsRequested ->
                LoggableEvent(
                    key = event.key ?: "collections_grouped_items_requested",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "collection_id" to event.collectionId
                    ).toMap(),
                    event = event
                )
        /* Crash */
            is InstrumentationEvent.Crash ->
                LoggableEvent(
                    key = event.key ?: "crash",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
        /* Network */
            is InstrumentationEvent.Network.Failure ->
                LoggableEvent(
                    key = event.key ?: "network_failure",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "reason" to event.reason
                    ).toMap(),
                    event = event
                )
            is InstrumentationEvent.Network.Finished ->
                LoggableEvent(
                    key = event.key ?: "network_finished",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "message" to event.message
                    ).toMap(),
                    event = event
                )
            is InstrumentationEvent.Network.Started ->
                LoggableEvent(
                    key = event.key ?: "network_started",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "message" to event.message
                    ).toMap(),
                    event = event
                )
            is InstrumentationEvent.Network.Success ->
                LoggableEvent(
                    key = event.key ?: "network_success",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "message" to event.message
                    ).toMap(),
                    event = event
                )
        /* Registration */
            is InstrumentationEvent.Registration.BasicSignupAsyncError ->
                LoggableEvent(
                    key = event.key ?: "registration_basic_signup_async_error",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.Registration.BasicSignupFailed ->
                LoggableEvent(
                    key = event.key ?: "registration_basic_signup_failed",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.Registration.BasicSignupStarted ->
                LoggableEvent(
                    key = event.key ?: "registration_basic_signup_started",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.Registration.BasicSignupSuccess ->
                LoggableEvent(
                    key = event.key ?: "registration_basic_signup_success",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.Registration.ClientConnected ->
                LoggableEvent(
                    key = event.key ?: "registration_client_connected",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.Registration.ClientNotConnected ->
                LoggableEvent(
                    key = event.key ?: "registration_client_not_connected",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.Registration.ClientNotVerified ->
                LoggableEvent(
                    key = event.key ?: "registration_client_not_verified",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.Registration.ClientVerified ->
                LoggableEvent(
                    key = event.key ?: "registration_client_verified",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.Registration.RegistrationFailed ->
                LoggableEvent(
                    key = event.key ?: "registration_registration_failed",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.Registration.RegistrationSuccess ->
                LoggableEvent(
                    key = event.key ?: "registration_registration_success",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.Registration.UpgradeFailed ->
                LoggableEvent(
                    key = event.key ?: "registration_upgrade_failed",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.Registration.UpgradeStarted ->
                LoggableEvent(
                    key = event.key ?: "registration_upgrade_started",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
            is InstrumentationEvent.Registration.UpgradeSuccess ->
                LoggableEvent(
                    key = event.key ?: "registration_upgrade_success",
                    parameters = listOfNotNull<Pair<String, Any?>>().toMap(),
                    event = event
                )
        /* SellProcess */
            is InstrumentationEvent.SellProcess.ListFailure ->
                LoggableEvent(
                    key = event.key ?: "sell_process_list_failure",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    event.memberId?.let { "member_id" to it }, 
                    event.parentListingId?.let { "parent_listing_id" to it }, 
                    "selling_mode" to event.sellingMode, 
                    event.reason?.let { "reason" to it }
                    ).toMap(),
                    event = event
                )
            is InstrumentationEvent.SellProcess.QuickRelistFailure ->
                LoggableEvent(
                    key = event.key ?: "sell_process_quick_relist_failure",
                    parameters = listOfNotNull<Pair<String, Any?>>(
                    "listing_id" to event.listingId, 
                    "reason" to event.reason
                    ).toMap(),
                    event = event
                )
            else -> throw IllegalArgumentException("Unrecognized event: $event")
        }
    }

}
