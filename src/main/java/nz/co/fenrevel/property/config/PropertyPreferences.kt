/*
 * Declares the stored user and advertising settings. Plain properties are read and written
 * directly. Suspend functions must be called from a coroutine.
 */
package nz.co.fenrevel.property.config

import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse

interface PropertyPreferences {
    var adDataSharingAllowed: Boolean
    var demographicTargetingParameters: AdDemographicTargetingResponse?
    var demographicTargetingLastFetchedTime: Long
    var adDataSharingPreferenceRefreshTime: Long

    var userDeliveryPointId: String?
    var userEmailId: String?

    suspend fun setPushNotificationsEnabled(pushNotificationsEnabled: Boolean)

    suspend fun getUniqueClientId(): String?

    suspend fun getSegmentLastIdentifiedTime(): Long?
    suspend fun setSegmentLastIdentifiedTime(timestamp: Long)

    suspend fun getSegmentAndBrazeEnvironment(): Int?
    suspend fun setSegmentAndBrazeEnvironment(segmentAndBrazeEnvironment: Int)

    /**
     * Returns a non-null Long, unlike the nullable segment getters.
     */
    suspend fun getNotificationPreferencesFetchTime(): Long
    suspend fun updateNotificationPreferencesFetchTime(currentTimeInMillis: Long)

    val uniqueClientIdKey: String
    suspend fun clearUserMatchAttributes()
}
