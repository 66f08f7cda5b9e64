/*
 * Suspend contract for storing and reading whether favourite-search onboarding was viewed.
 */
package nz.co.fenrevel.favourites.api

interface FavouritesPreferencesManager {
    suspend fun setFavouriteSearchOnboardingViewed(isViewed: Boolean)
    suspend fun getFavouriteSearchOnboardingViewed(): Boolean
}
