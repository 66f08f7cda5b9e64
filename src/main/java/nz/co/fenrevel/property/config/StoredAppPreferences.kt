/*
 * Persists the property app's settings through an AppPreferences store and exposes them through
 * PropertyPreferences. Suspend getters read the first value from a keyed flow and fall back to a
 * default. Setters write that key. Other values are Kotlin properties backed by delegate objects
 * that hold a key and a default, so plain reads and writes reach the store. The companion builds
 * the Context DataStore, and clearUserMatchAttributes removes the two keys behind the email and
 * delivery point properties.
 */
package nz.co.fenrevel.property.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.preferences.legacydelegates.AppPreference
import nz.co.fenrevel.preferences.legacydelegates.BooleanAppPreference
import nz.co.fenrevel.preferences.legacydelegates.LongAppPreference
import nz.co.fenrevel.preferences.legacydelegates.ObjectAppPreference
import nz.co.fenrevel.preferences.legacydelegates.StringAppPreferenceNullable
import nz.co.fenrevel.property.analytics.segment.SegmentAndBrazeConfig
import nz.co.fenrevel.property.feature.app.initializer.UniqueClientIdProvider
import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse

/**
 * A class representing persisted application preferences.
 */
class StoredAppPreferences(private val context: Context, private val preferences: AppPreferences) : PropertyPreferences {

    /**
     * Stores an AdDemographicTargetingResponse under a string key, with the class passed so the
     * stored value can be read back as that type.
     */
    private val demographicTargetingParametersDelegate =
        ObjectAppPreference(
            preferences,
            stringPreferencesKey("demographic_targeting_parameters"),
            AdDemographicTargetingResponse::class.java,
        )

    /**
     * Uses 0L as the default, so reads before any write return a fetch time of zero.
     */
    private val demographicTargetingLastFetchedTimeDelegate =
        AppPreference(
            preferences,
            longPreferencesKey("demographic_targeting_parameters_last_fetched_time"),
            0L,
        )

    /**
     * Defaults to false, so ad data sharing reads as disallowed until a value is written.
     */
    private val adDataSharingAllowedDelegate =
        BooleanAppPreference(
            preferences,
            "allow_ad_data_sharing",
            false,
        )

    private val adDataSharingPreferenceRefreshTimeDelegate =
        LongAppPreference(
            preferences,
            "ad_data_sharing_preference_refresh_time",
            0,
        )

    /**
     * This key string must match the one removed in clearUserMatchAttributes. If one is renamed
     * without the other, clearing leaves the stored value in place.
     */
    private val userEmailIdDelegate =
        StringAppPreferenceNullable(
            preferences,
            "user_emid",
        )

    /**
     * Shares the same pairing with clearUserMatchAttributes as the email key above.
     */
    private val userDeliveryPointIdDelegate =
        StringAppPreferenceNullable(
            preferences,
            "user_dpid",
        )

    /**
     * The preferencesDataStore delegate gives one DataStore per file name. If the file is corrupt,
     * it is replaced with empty preferences. On first access, only the unique client id key is
     * copied over from the named SharedPreferences file.
     */
    companion object {
        /**
         * Provides [DataStore] preferences used for the app.
         */
        val Context.preferenceDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "nz.co.fenrevel.property_preferences",
            corruptionHandler =
                ReplaceFileCorruptionHandler(
                    produceNewData = { emptyPreferences() },
                ),
            produceMigrations = { context ->
                listOf(
                    SharedPreferencesMigration(
                        context,
                        "nz.co.fenrevel.property.app.preferences",
                        setOf(PreferencesKeys.KEY_UNIQUE_CLIENT_ID.name)
                    ),
                )
            },
        )
    }

    /**
     * Reads the id through UniqueClientIdProvider rather than through the preferences store. The
     * key name below is exposed separately.
     */
    override suspend fun getUniqueClientId(): String? = UniqueClientIdProvider.getIdBlocking(context)

    override val uniqueClientIdKey: String get() = PreferencesKeys.KEY_UNIQUE_CLIENT_ID.name

    override suspend fun setPushNotificationsEnabled(pushNotificationsEnabled: Boolean) {
        preferences.setValue(PreferencesKeys.KEY_GCM_USER_PUSH_NOTIFICATIONS_ENABLED, pushNotificationsEnabled)
    }

    /**
     * The environment is stored as an enum ordinal, so reordering SegmentAndBrazeEnvironment
     * changes what stored values mean. If the flow ends without a value, firstOrNull gives null
     * and the PRODUCTION ordinal is returned.
     */
    override suspend fun getSegmentAndBrazeEnvironment(): Int {
        val fallBackValue = SegmentAndBrazeConfig.SegmentAndBrazeEnvironment.PRODUCTION.ordinal
        return preferences.getValueFlow(
            PreferencesKeys.KEY_SEGMENT_ENVIRONMENT_ORDINAL,
            fallBackValue,
        ).firstOrNull() ?: fallBackValue
    }

    override suspend fun setSegmentAndBrazeEnvironment(segmentAndBrazeEnvironment: Int) {
        preferences.setValue(
            PreferencesKeys.KEY_SEGMENT_ENVIRONMENT_ORDINAL,
            segmentAndBrazeEnvironment,
        )
    }

    /**
     * Uses first() rather than firstOrNull(), so it waits for one emission and falls back to 0L
     * only on a null value.
     */
    override suspend fun getSegmentLastIdentifiedTime(): Long {
        return preferences.getValueFlow(
            longPreferencesKey("segment_last_identified_timestamp"),
            0L,
        ).first() ?: 0L
    }

    /**
     * Writes the same key string the getter reads. Both literals must stay identical.
     */
    override suspend fun setSegmentLastIdentifiedTime(timestamp: Long) {
        preferences.setValue(
            longPreferencesKey("segment_last_identified_timestamp"),
            timestamp,
        )
    }

    /**
     * Returns 0L when nothing has been stored yet.
     */
    override suspend fun getNotificationPreferencesFetchTime(): Long {
        return preferences.getValueFlow(
            PreferencesKeys.KEY_LAST_NOTIFICATION_PREFERENCES_FETCH_TIME,
            0L,
        ).firstOrNull() ?: 0L
    }

    override suspend fun updateNotificationPreferencesFetchTime(currentTimeInMillis: Long) {
        preferences.setValue(
            PreferencesKeys.KEY_LAST_NOTIFICATION_PREFERENCES_FETCH_TIME,
            currentTimeInMillis,
        )
    }

    override var demographicTargetingParameters: AdDemographicTargetingResponse? by demographicTargetingParametersDelegate

    override var demographicTargetingLastFetchedTime: Long by demographicTargetingLastFetchedTimeDelegate

    override var adDataSharingAllowed: Boolean by adDataSharingAllowedDelegate

    override var adDataSharingPreferenceRefreshTime: Long by adDataSharingPreferenceRefreshTimeDelegate

    override var userEmailId: String? by userEmailIdDelegate

    override var userDeliveryPointId: String? by userDeliveryPointIdDelegate

    /**
     * Removes only the email and delivery point keys. Demographic targeting and ad sharing values
     * stay stored.
     */
    override suspend fun clearUserMatchAttributes() {
        preferences.remove(stringPreferencesKey("user_emid"))
        preferences.remove(stringPreferencesKey("user_dpid"))
    }
}
