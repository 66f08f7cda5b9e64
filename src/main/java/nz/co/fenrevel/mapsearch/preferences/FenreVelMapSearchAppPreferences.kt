/*
 * Reads and writes the map search view type as a string in the shared AppPreferences. Both methods
 * use the same key name, so renaming it in one method would hide values written by the other.
 */
package nz.co.fenrevel.mapsearch.preferences

import androidx.datastore.preferences.core.stringPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences
import nz.co.fenrevel.preferences.api.AppPreferences

@Instrumented
public class FenreVelMapSearchAppPreferences(
    private val preferences: AppPreferences
) : MapSearchAppPreferences {

    override suspend fun getMapSearchViewType(): String? {
        // Null is the default and first() takes one emission, so an unset key returns null rather
        // than suspending forever.
        return preferences.getValueFlow(stringPreferencesKey("map_search_view_type"), null).first()
    }

    override suspend fun setMapSearchViewType(type: String) {
        preferences.setValue(stringPreferencesKey("map_search_view_type"), type)
    }
}
