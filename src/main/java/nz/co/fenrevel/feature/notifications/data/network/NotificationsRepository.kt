/*
 * Binds NotificationsApi to one channel name given at construction, so callers never pass it. Each
 * suspend method passes its call to getAPIResult, which decides the returned result type.
 */
package nz.co.fenrevel.feature.notifications.data.network

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.notifications.data.model.PushNotificationPreferenceRequest
import nz.co.fenrevel.wrapper.network.util.getAPIResult

@Instrumented
class NotificationsRepository(
    private val notificationsApi: NotificationsApi,
    private val channelName: String,
) {
    suspend fun updatePushNotificationPreferences(request: PushNotificationPreferenceRequest) =
        getAPIResult { notificationsApi.updatePushNotificationsPreferences(channelName, request) }

    suspend fun getPushNotificationPreferences() =
        getAPIResult { notificationsApi.getPushNotificationsPreferences(channelName) }

    /**
     * The only call not scoped to channelName; it relies on the API's default empty body.
     */
    suspend fun registerPushNotificationsForMember() =
        getAPIResult { notificationsApi.registerPushNotificationsForMember() }
}
