/*
 * Stores ad-related user settings in one SharedPreferences instance, each under a fixed key from
 * the companion object. The targeting parameters go through ObjectPreference as JSON, while the
 * timestamps, the sharing flag and the user match strings are read and written directly. No value
 * is cached, so every getter reads storage again. Every write uses apply(), which updates the
 * in-memory preferences at once and writes to disk in the background.
 */
package nz.co.fenrevel.property.feature.search.config

import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper

import nz.co.fenrevel.property.feature.base.prefs.BooleanPreference

import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse

class AdsPreferences(
    private val sharedPreferences: SharedPreferences,
    private val objectMapper: ObjectMapper
) {

    /**
     * Builds a new ObjectPreference on every get and set, so each read parses the stored JSON
     * again. A missing or unparsable value reads as null.
     */
    var demographicTargetingParameters: AdDemographicTargetingResponse?
        get() {
            val objectPreference = ObjectPreference<AdDemographicTargetingResponse>(
                objectMapper,
                sharedPreferences,
                KEY_AD_DEMOGRAPHIC_TARGETING_PARAMETERS
            )
            return objectPreference.get(AdDemographicTargetingResponse::class.java)
        }
        set(adDemographicTargetingParameters) {
            val objectPreference = ObjectPreference<AdDemographicTargetingResponse>(
                objectMapper,
                sharedPreferences,
                KEY_AD_DEMOGRAPHIC_TARGETING_PARAMETERS
            )
            objectPreference.set(adDemographicTargetingParameters)
        }

    /**
     * Reads 0 until a fetch time has been written, so callers comparing against the current time
     * treat "never fetched" as very old.
     */
    var demographicTargetingLastFetchedTime: Long
        get() {
            return this.sharedPreferences.getLong(
                KEY_AD_DEMOGRAPHIC_TARGETING_PARAMETERS_LAST_FETCHED_TIME,
                0
            )
        }
        set(timestamp) {
            sharedPreferences.edit()
                .putLong(KEY_AD_DEMOGRAPHIC_TARGETING_PARAMETERS_LAST_FETCHED_TIME, timestamp)
                .apply()
        }

    /**
     * The default when the key is unset comes from BooleanPreference, whose code is not in this
     * file.
     */
    var adDataSharingAllowed: Boolean
        get() = BooleanPreference(sharedPreferences, KEY_ALLOW_AD_DATA_SHARING).get()
        set(enabled) {
            BooleanPreference(sharedPreferences, KEY_ALLOW_AD_DATA_SHARING).set(enabled)
        }

    /**
     * Reads 0 until a time has been stored, just like the last-fetched time above.
     */
    var adDataSharingPreferenceRefreshTime: Long
        get() {
            return this.sharedPreferences.getLong(
                KEY_AD_DATA_SHARING_PREFERENCE_REFRESH_TIME,
                0
            )
        }
        set(timestamp) {
            sharedPreferences.edit()
                .putLong(KEY_AD_DATA_SHARING_PREFERENCE_REFRESH_TIME, timestamp)
                .apply()
        }

    /**
     * Passing null to putString removes the key, as SharedPreferences.Editor documents.
     */
    fun setUserEmailId(emailId: String?) {
        sharedPreferences.edit().putString(KEY_USER_EMAIL_ID, emailId).apply()
    }

    fun setUserDeliveryPointId(deliveryPointId: String?) {
        sharedPreferences.edit().putString(KEY_USER_DELIVERY_POINT_ID, deliveryPointId).apply()
    }

    /**
     * Both removals go through one editor, so a single apply() clears the two keys together.
     */
    fun clearUserMatchAttributes() {
        val editor = sharedPreferences.edit()
        editor.remove(KEY_USER_EMAIL_ID)
        editor.remove(KEY_USER_DELIVERY_POINT_ID)
        editor.apply()
    }

    /**
     * Renaming any of these strings orphans values already saved under the old key on installed
     * devices.
     */
    companion object {
        const val KEY_AD_DEMOGRAPHIC_TARGETING_PARAMETERS =
            "demographic_targeting_parameters"
        const val KEY_AD_DEMOGRAPHIC_TARGETING_PARAMETERS_LAST_FETCHED_TIME =
            "demographic_targeting_parameters_last_fetched_time"
        const val KEY_ALLOW_AD_DATA_SHARING = "allow_ad_data_sharing"
        const val KEY_AD_DATA_SHARING_PREFERENCE_REFRESH_TIME =
            "ad_data_sharing_preference_refresh_time"
        const val KEY_USER_EMAIL_ID = "user_emid"
        const val KEY_USER_DELIVERY_POINT_ID = "user_dpid"
    }


}
