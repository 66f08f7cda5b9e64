/*
 * Pairs each onboarding hint with a query and a setter. The should… method tells whether the hint
 * is due, and the matching set… method records that the hint was shown.
 */
package nz.co.fenrevel.property.feature.base.configuration

interface Onboarder {

    fun shouldOnboardSearchResultsFavourites(): Boolean

    fun setSearchResultsFavouritesOnboarded()

    fun shouldShowHomeFavouritesIndicatorOnboarding(): Boolean

    fun setHomeFavouritesUpdatesIndicatorOnboarded()

    fun shouldOnboardSearchResultsImageCarousel(): Boolean

    fun setSearchResultsSearchResultsImageCarouselSeen()

    fun shouldOnboardSearchResultsRefine(): Boolean

    fun setSearchResultsRefineOnboarded()

    fun setWatchlistSelectOnboarded()

    fun shouldOnboardWatchlistSelect(): Boolean

}
