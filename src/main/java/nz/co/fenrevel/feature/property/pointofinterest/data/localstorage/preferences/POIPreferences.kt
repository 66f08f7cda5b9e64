/*
 * Wraps AppPreferences to store and read the chosen point-of-interest time and travel mode as
 * strings. Each read takes only the first value from the preference flow.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.preferences

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences

@Instrumented
class POIPreferences(
    private val preferences: AppPreferences,
) {
    suspend fun selectedPOITime(time: String) {
        preferences.setValue(
            key = POIPreferencesKeys.KEY_POI_SELECTED_TIME,
            value = time
        )
    }

    /**
     * Falls back to an empty string in two cases: as the stored default, and when the flow
     * completes without emitting.
     */
    suspend fun selectedPOITime(): String {
        return preferences.getValueFlow(
            key = POIPreferencesKeys.KEY_POI_SELECTED_TIME,
            defaultValue = ""
        ).firstOrNull() ?: ""
    }

    suspend fun selectedPOITravelMode(travelMode: String) {
        preferences.setValue(
            key = POIPreferencesKeys.KEY_POI_SELECTED_TRAVEL_MODE,
            value = travelMode
        )
    }

    /**
     * Unlike the time getter, this returns null when the flow emits nothing.
     */
    suspend fun selectedPOITravelMode(): String? {
        return preferences.getValueFlow(
            key = POIPreferencesKeys.KEY_POI_SELECTED_TRAVEL_MODE,
            defaultValue = ""
        ).firstOrNull()
    }
}
