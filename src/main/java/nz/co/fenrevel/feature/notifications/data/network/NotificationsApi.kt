/*
 * Declares the Retrofit suspend endpoints for one channel's push notification preferences and for
 * member registration. Each returns the raw Response, so callers can check the HTTP status before
 * reading the body.
 */
package nz.co.fenrevel.feature.notifications.data.network

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.notifications.data.model.PreferenceResponseItem
import nz.co.fenrevel.feature.notifications.data.model.PushNotificationPreferenceRequest
import nz.co.fenrevel.feature.notifications.data.model.PushNotificationPreferenceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@Instrumented
interface NotificationsApi {
    /**
     * Update and read share this URL and differ only by HTTP method; channelName fills the path
     * segment.
     */
    @POST("v1/PushNotification/Preferences/{channelName}.json")
    suspend fun updatePushNotificationsPreferences(
        @Path("channelName") channelName: String,
        @Body request: PushNotificationPreferenceRequest,
    ): Response<PushNotificationPreferenceResponse>

    /**
     * The channel's preferences come back as a JSON array, one item per preference.
     */
    @GET("v1/PushNotification/Preferences/{channelName}.json")
    suspend fun getPushNotificationsPreferences(
        @Path("channelName") channelName: String,
    ): Response<List<PreferenceResponseItem>>

    /**
     * Registration uses a fixed path with no channel, and sends an empty map as the body when the
     * caller passes none.
     */
    @POST("v1/PushNotification/Preferences/Register.json")
    suspend fun registerPushNotificationsForMember(
        @Body body: Map<String, String> = emptyMap(),
    ): Response<PushNotificationPreferenceResponse>
}
