/*
 * Keeps ad-related settings in one SharedPreferences file: the ad data sharing consent flag and
 * its refresh time, the user match identifiers, the stored segment string and the demographic
 * targeting entries. Every write goes through apply(), so it is queued asynchronously rather than
 * written before the call returns. clear() wipes the whole file except the two demographic
 * targeting keys. The narrower clear methods remove only their own pair of keys.
 */
package nz.co.fenrevel.property.feature.base.configuration

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.property.feature.base.prefs.BooleanPreference

class AdsPreferences(
    private val sharedPreferences: SharedPreferences,
    private val objectMapper: ObjectMapper
) {
    /**
     * Each access wraps the same key in a new BooleanPreference, so this class holds no cached
     * copy of the flag.
     */
    var adDataSharingAllowed: Boolean
        get() = BooleanPreference(sharedPreferences, ALLOW_AD_DATA_SHARING).get()
        set(value) = BooleanPreference(sharedPreferences, ALLOW_AD_DATA_SHARING).set(value)

    var adDataSharingPreferenceRefreshTime: Long
        get() = sharedPreferences.getLong(AD_DATA_SHARING_PREFERENCE_REFRESH_TIME, 0L)
        set(refreshTime) = sharedPreferences.edit().putLong(AD_DATA_SHARING_PREFERENCE_REFRESH_TIME, refreshTime).apply()

    fun setUserEmailId(emailId: String?) = sharedPreferences.edit().putString(USER_EMID, emailId).apply()

    fun setUserDeliveryPointId(deliveryPointId: String?) = sharedPreferences.edit().putString(USER_DPID, deliveryPointId).apply()

    /**
     * Returns null when the key is absent.
     */
    fun getKruxUserSegments(): String? = sharedPreferences.getString(KRUX_USER_SEGMENTS, null)

    fun clearDemographicTargetingPreferences() = sharedPreferences.edit {
        remove(DEMOGRAPHIC_TARGETING_PARAMETERS)
        remove(DEMOGRAPHIC_TARGETING_PARAMETERS_LAST_FETCHED_TIME)
    }

    fun clearUserMatchAttributes() = sharedPreferences.edit {
        remove(USER_EMID)
        remove(USER_DPID)
    }

    /**
     * For example, a file holding the consent flag, user_emid and demographic_targeting_parameters
     * keeps only the last after this call.
     */
    fun clear() = clearAllExcept(DEMOGRAPHIC_TARGETING_PARAMETERS, DEMOGRAPHIC_TARGETING_PARAMETERS_LAST_FETCHED_TIME)

    private fun clearAllExcept(vararg keysToCache: String) {
        sharedPreferences.edit().let { editor ->
            for (key in sharedPreferences.all.keys) {
                if (key !in keysToCache) editor.remove(key)
            }
            // All removals are committed together in one apply().
            editor.apply()
        }
    }

    companion object {
        private const val ALLOW_AD_DATA_SHARING = "allow_ad_data_sharing"
        private const val AD_DATA_SHARING_PREFERENCE_REFRESH_TIME = "ad_data_sharing_preference_refresh_time"
        private const val USER_EMID = "user_emid"
        private const val USER_DPID = "user_dpid"
        private const val KRUX_USER_SEGMENTS = "krux_user_segments"
        private const val DEMOGRAPHIC_TARGETING_PARAMETERS = "demographic_targeting_parameters"
        private const val DEMOGRAPHIC_TARGETING_PARAMETERS_LAST_FETCHED_TIME = "demographic_targeting_parameters_last_fetched_time"
    }
}
