/*
 * Limits how often the POI tooltip appears by keeping a display count in app preferences and
 * comparing it with a remotely configured maximum. onTooltipDisplayed reads the count and writes
 * it back incremented, while dismissTooltipForever sets it to Int.MAX_VALUE to stop further
 * displays.
 */
package nz.co.fenrevel.propertyhome.manager

import androidx.datastore.preferences.core.intPreferencesKey
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig

class PropertyPOIOnboardingManager(
    appConfig: RemoteConfig,
    private val appPreferences: AppPreferences,
) : POIOnboardingManager {

    /**
     * Throws during construction if the remote config has no PropertyHomeSubConfig.
     */
    private val config = requireNotNull(appConfig.getSubConfig(PropertyHomeSubConfig::class))

    override suspend fun shouldShowTooltip(): Boolean {
        val currentCount = getCurrentCount()
        return currentCount < config.poiTooltipMaxShowCount
    }

    override suspend fun onTooltipDisplayed() {
        val currentCount = getCurrentCount()
        appPreferences.setValue(DISPLAY_COUNT_KEY, currentCount + 1)
    }

    override suspend fun dismissTooltipForever() {
        appPreferences.setValue(DISPLAY_COUNT_KEY, Int.MAX_VALUE)
    }

    private suspend fun getCurrentCount(): Int {
        // A missing preference and an empty flow both count as zero.
        return appPreferences.getValueFlow(DISPLAY_COUNT_KEY, 0).firstOrNull() ?: 0
    }

    companion object {

        private val DISPLAY_COUNT_KEY = intPreferencesKey(name = "POIOnboardingManager.displayCount")
    }
}
