/*
 * Persists sold-search map state through AppPreferences: the last map centre and zoom as a
 * SavedLocation object, plus the hybrid-map and list-view flags as booleans. Flag getters read the
 * stored value once and fall back to false.
 */
package nz.co.fenrevel.property.soldsearch.storage

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.ZoomLevel

@Instrumented
class SoldSearchDataStore(
    private val appPreferences: AppPreferences,
) {
    suspend fun getLastMapLocation(): SavedLocation? {
        return appPreferences.getObject(keyLastMapLocation, SavedLocation::class.java)
    }

    // Stores the centre of the given bounds, or clears the saved location when there is none.
    suspend fun saveLastMapLocation(latLngBounds: List<LatLng>?, zoomLevel: Float?) {
        // Builds the smallest bounds that hold every point and takes their centre; for example,
        // points (0,0) and (2,4) give a centre of (1,2).
        val latLngBoundsCenter = latLngBounds?.run {
            val builder = LatLngBounds.Builder()
            forEach { builder.include(it) }
            builder.build()
        }?.center

        // A null list gives no location to save, and a null zoom falls back to
        // ZoomLevel.INITIAL_ZOOM.
        val dataToSave = latLngBoundsCenter?.let {
            SavedLocation(
                latitude = it.latitude,
                longitude = it.longitude,
                zoomLevel = zoomLevel ?: ZoomLevel.INITIAL_ZOOM.value
            )
        }

        // With no location to save, the key is removed so no earlier centre stays stored.
        dataToSave?.let {
            appPreferences.setObject(keyLastMapLocation, it)
        } ?: appPreferences.remove(keyLastMapLocation)
    }

    suspend fun getIsHybridMap(): Boolean {
        // Takes only the first value of the preference flow and treats an empty flow as false.
        return appPreferences.getValueFlow(keyIsHybridMap, false)
            .firstOrNull() ?: false
    }

    suspend fun setIsHybridMap(isHybrid: Boolean) {
        appPreferences.setValue(keyIsHybridMap, isHybrid)
    }

    suspend fun getIsShowingListView(): Boolean {
        return appPreferences.getValueFlow(keyIsShowingListView, false)
            .firstOrNull() ?: false
    }

    suspend fun setIsShowingListView(isVisible: Boolean) {
        appPreferences.setValue(keyIsShowingListView, isVisible)
    }

    companion object {
        /**
         * Each key name starts with the class name, which keeps it apart from other keys in
         * AppPreferences.
         */
        private val keyLastMapLocation = stringPreferencesKey("SoldSearchDataStore.LastMapLocation")
        private val keyIsHybridMap = booleanPreferencesKey("SoldSearchDataStore.IsHybridMap")
        private val keyIsShowingListView = booleanPreferencesKey("SoldSearchDataStore.IsShowingListView")
    }
}
