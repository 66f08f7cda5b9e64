/*
 * Stores whether the favourite-search onboarding has been viewed as one boolean in AppPreferences.
 * The setter and getter must use the identical key string, or reads would never see writes.
 */
package nz.co.fenrevel.favourites

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager
import nz.co.fenrevel.preferences.api.AppPreferences

class FavouritesPreferences(
    private val appPreferences: AppPreferences,
) : FavouritesPreferencesManager {

    override suspend fun setFavouriteSearchOnboardingViewed(isViewed: Boolean) {
        appPreferences.setValue(
            booleanPreferencesKey("favourite_search_onboarding_viewed"),
            isViewed
        )
    }

    override suspend fun getFavouriteSearchOnboardingViewed(): Boolean {
        // Takes only the first emission and falls back to false when the key is unset or the value
        // is null.
        return appPreferences.getValueFlow(
            key = booleanPreferencesKey("favourite_search_onboarding_viewed"),
            defaultValue = false
        ).first() ?: false
    }

    companion object
}
