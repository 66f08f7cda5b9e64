/*
 * Implements Onboarder by combining remote feature flags from ApplicationConfig with per-device
 * state in SharedPreferences. Each boolean hint is due while its feature flag is on and its stored
 * flag still reads the default true. Its setter writes false, so the hint shows once per install.
 * The image carousel hint instead counts sightings against a configured limit. The favourites hint
 * waits until the refine hint is done or disabled.
 */
package nz.co.fenrevel.property.feature.base.configuration

import android.content.SharedPreferences

class SharedPreferenceOnboarder(
        private val sharedPreferences: SharedPreferences,
        private val applicationConfig: ApplicationConfig
) : Onboarder {

    /**
     * For example, with refine onboarding enabled but not yet shown, this returns false even
     * though the favourites flag is still true.
     */
    override fun shouldOnboardSearchResultsFavourites(): Boolean =
            applicationConfig.search.favouriteOnboardingEnabled && hasOnboardedSearchResultsRefine() &&
                    sharedPreferences.getBoolean(SEARCH_RESULTS_FAVOURITES, true)

    override fun setSearchResultsFavouritesOnboarded() =
            sharedPreferences.edit().putBoolean(SEARCH_RESULTS_FAVOURITES, false).apply()

    override fun shouldShowHomeFavouritesIndicatorOnboarding(): Boolean =
            applicationConfig.home.favouritesIndicatorOnboardingEnabled &&
                    sharedPreferences.getBoolean(HOME_FAVOURITES_UPDATES_INDICATOR, true)

    override fun setHomeFavouritesUpdatesIndicatorOnboarded() =
            sharedPreferences.edit().putBoolean(HOME_FAVOURITES_UPDATES_INDICATOR, false).apply()

    /**
     * A negative limit shows the hint every time. Otherwise it shows while the seen count is at
     * most the limit, so a limit of 2 shows it at counts 0, 1 and 2.
     */
    override fun shouldOnboardSearchResultsImageCarousel() =
            when {
                applicationConfig.search.imageCarouselOnboardCount < 0 -> true
                else -> searchResultsSearchResultsImageCarouselSeenCount <= applicationConfig.search.imageCarouselOnboardCount
            }

    private val searchResultsSearchResultsImageCarouselSeenCount: Int
        get() = sharedPreferences.getInt(SEARCH_RESULTS_IMAGE_CAROUSEL, 0)

    /**
     * Increments from the stored count, which starts at 0 when the key is absent.
     */
    override fun setSearchResultsSearchResultsImageCarouselSeen() = sharedPreferences.edit()
            .putInt(SEARCH_RESULTS_IMAGE_CAROUSEL, searchResultsSearchResultsImageCarouselSeenCount + 1).apply()

    override fun shouldOnboardSearchResultsRefine(): Boolean =
            applicationConfig.search.refineOnboardingEnabled &&
                    sharedPreferences.getBoolean(SEARCH_RESULTS_REFINE, true)

    override fun setSearchResultsRefineOnboarded() =
            sharedPreferences.edit().putBoolean(SEARCH_RESULTS_REFINE, false).apply()

    // Onboarders should be mutually exclusive, so we wait for the refine onboarder to be shown before the favourites onboarder is
    private fun hasOnboardedSearchResultsRefine(): Boolean =
            !applicationConfig.search.refineOnboardingEnabled || !shouldOnboardSearchResultsRefine()

    /**
     * Writing false is what makes shouldOnboardWatchlistSelect stop, since it reads this key with
     * a default of true.
     */
    override fun setWatchlistSelectOnboarded() =
            sharedPreferences.edit().putBoolean(WATCHLIST_SELECT, false).apply()

    override fun shouldOnboardWatchlistSelect(): Boolean =
            applicationConfig.watchlist.selectWatchlistActionOnboarderEnabled &&
                    sharedPreferences.getBoolean(WATCHLIST_SELECT, true)

    /**
     * These keys hold onboarding state on devices; renaming one makes its hint show again on
     * installs that already dismissed it.
     */
    companion object {
        private const val SEARCH_RESULTS_FAVOURITES = "search_results_favourites"
        private const val HOME_FAVOURITES_UPDATES_INDICATOR = "home_favourites_updates_indicator"
        private const val SEARCH_RESULTS_IMAGE_CAROUSEL = "search_results_image_carousel"
        private const val SEARCH_RESULTS_REFINE = "search_results_refine"
        private const val WATCHLIST_SELECT = "watchlist_select"
    }
}
