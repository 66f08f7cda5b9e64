/*
 * Holds the DataStore string keys under which POIPreferences saves the selected time and travel
 * mode.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.preferences

import androidx.datastore.preferences.core.stringPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object POIPreferencesKeys {
    val KEY_POI_SELECTED_TIME = stringPreferencesKey("poi_selected_time")
    val KEY_POI_SELECTED_TRAVEL_MODE = stringPreferencesKey("poi_selected_travel_mode")
}
