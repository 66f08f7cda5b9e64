/*
 * Fetches favourite searches from the wrapper's favourite API, keeps only supported categories and
 * wraps each one in a FavouriteSearchHolder with a converted SearchInfo. Both public loaders feed
 * one private pipeline, which differs only in the query map and in how many leading favourites get
 * an etag-based new listings count. The pipeline also consumes a stored last-searched date from
 * ApplicationConfig: it pushes the date into SearchPreferences and then clears it. The result is a
 * Single of the supported total paired with the holder list.
 */
package nz.co.fenrevel.property.feature.favourite.wrapper.managers

import android.content.Context

import io.reactivex.Single

import java.util.Date

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.configuration.subconfig.favouritesLastSearchedDateOrNull
import nz.co.fenrevel.property.feature.base.configuration.subconfig.resetFavouritesLastSearchedDate
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagRepository
import nz.co.fenrevel.property.feature.favourite.util.updateFirstSeenFavouritesWithDate
import nz.co.fenrevel.property.feature.favourite.util.FavouritesSearchUtil
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FavouriteSearch

/*
 * Manager class to fetch favourite saved searches from wrapper and establish
 * the correct state of for newly added / no-longer new saved searches
 *
 * Received FavouriteSearches are converted to SearchInfo
 */
class FavouriteSearchManager(
        private val context: Context,
        private val wrapper: FenreVelWrapper,
        private val searchEtagRepository: SearchEtagRepository,
        private val searchParameterReadManager: PropertySearchParameterReadManager,
        private val searchPreferences: SearchPreferences,
        private val applicationConfig: ApplicationConfig
) {

    /**
     * These become the query parameters passed to retrieveSearchesRx, with page and rows sent
     * unchanged.
     */
    private fun queryMapForPageAndRows(pageIndex: Int, rowCount: Int): Map<String, Any> = hashMapOf(
            "page" to pageIndex,
            "rows" to rowCount)

    /*
     * Loads 'rowCount' worth of favourites starting from specified page
     * The 'new listings count' is only loaded for 'rowCount' count of favourites
     */
    fun loadFavouriteSearchesByPage(pageIndex: Int, rowCount: Int): Single<Pair<Int, List<FavouriteSearchHolder>>> =
            loadFavouriteSearchesWithQueryMap(queryMapForPageAndRows(pageIndex, rowCount), rowCount)

    /**
     * No page or rows entry is sent, so etagUpdateCount alone decides how many leading favourites
     * get a new listings count.
     */
    fun loadFavouriteSearchesDefaultFirstPage(etagUpdateCount: Int): Single<Pair<Int, List<FavouriteSearchHolder>>> =
            loadFavouriteSearchesWithQueryMap(emptyMap(), etagUpdateCount)

    /*
     * Loads all the favourite searches matching input query map
     * Returns:
     * - Total number of (valid) favourites that exist
     * - The full list of favourites (updated, if necessary, with etags)
     * - The new listing count for all etag-updated favourites
     */
    private fun loadFavouriteSearchesWithQueryMap(
            queryMap: Map<String, Any>,
            etagUpdateCount: Int
    ): Single<Pair<Int, List<FavouriteSearchHolder>>> =
            wrapper.favouriteApiRx.flatMap { it.retrieveSearchesRx(getFavouriteFilter(), queryMap) }
                    .map { it.body() }
                    .map { retrievedFavouritesContainer ->
                        // separate supported and unsupported favourites
                        val (supportedFavourites, unsupportedFavourites) =
                                retrievedFavouritesContainer.favouriteSearches
                                        .orEmpty().partition { isSupportedFavourite(it) }

                        // totalCount covers all favourites reported by the API, but only the
                        // unsupported ones in this response can be subtracted. For example,
                        // totalCount 30 with 2 unsupported in the response gives 28.
                        val numOfSupportedFavourites = retrievedFavouritesContainer.totalCount - unsupportedFavourites.size

                        // generate etags and new listing count for a number of favourites (page size)
                        val (favouritesToUpdateWithEtag, otherSupportedFavourites) = supportedFavourites.withIndex()
                                .partition { it.index < etagUpdateCount }

                        // A stored date is copied to every saved search's last search time and
                        // then cleared. A later load therefore uses the current time unless a new
                        // date has been stored in the meantime.
                        val lastFavouritesSearchTime = applicationConfig.home.favouritesLastSearchedDateOrNull()?.also {
                            searchPreferences.updateLastSearchTimeForAllSavedSearches(it)
                            applicationConfig.home.resetFavouritesLastSearchedDate()
                        } ?: run {
                            // Otherwise use the current time
                            Date()
                        }


                        val favouritesToUpdateWithEtagHolders: List<FavouriteSearchHolder> =
                                favouritesToUpdateWithEtag
                                        .map { it.value }
                                        .map {
                                            val searchInfo = FavouritesSearchUtil.convertFavouriteToSearchInfo(
                                                    context, it, searchParameterReadManager)
                                            val newListingsUpdate =
                                                    searchEtagRepository.newListingCountForSearchInfo(searchInfo)
                                            // A timestamp already stored for this search wins, so
                                            // only searches without one pick up
                                            // lastFavouritesSearchTime.
                                            val searchTime = searchPreferences.lastSearchedTimestampForSearch(searchInfo.searchValues)
                                                    ?: lastFavouritesSearchTime

                                            // The time chosen above is attached to the SearchInfo
                                            // before the holder is built, so the holder's
                                            // lastSearchTimestamp reflects it.
                                            val searchInfoWithSearchTime = searchInfo.copyWith(searchTime)
                                            FavouriteSearchHolder(
                                                    it,
                                                    searchInfoWithSearchTime,
                                                    newListingsUpdate
                                            )
                                        }

                        // Only the etag-updated searches are saved, and their values are taken
                        // from the holders, after copyWith has applied the search time.
                        searchPreferences.saveSavedSearchValues(
                                favouritesToUpdateWithEtagHolders
                                        .map { it.searchInfo.searchValues }
                        )

                        // The remaining favourites skip the etag and time lookups and get a new
                        // listings count of 0.
                        val otherFavouriteHolders: List<FavouriteSearchHolder> = otherSupportedFavourites
                                .map { it.value }
                                .map {
                                    FavouriteSearchHolder(
                                            it,
                                            FavouritesSearchUtil.convertFavouriteToSearchInfo(
                                                    context, it, searchParameterReadManager),
                                            0
                                    )
                                }

                        // Only these holders, not the etag-updated ones, are passed on with the
                        // same date the etag branch fell back to.
                        otherFavouriteHolders.updateFirstSeenFavouritesWithDate(lastFavouritesSearchTime)
                        // Etag-updated holders come first, and each group keeps the order the API
                        // returned.
                        Pair(numOfSupportedFavourites,
                                favouritesToUpdateWithEtagHolders + otherFavouriteHolders)
                    }
                    .firstOrError()


    /*
     * Only favourites in these categories (or property searches on search api "11") are supported
     */
    private fun isSupportedFavourite(favourite: FavouriteSearch): Boolean {
        // A favourite with no category counts as unsupported.
        val categoryCode = favourite.category ?: run {
            return false
        }

        // Any category starting with "0350" also passes when searchApi is "11", even if it matches
        // none of the listed prefixes.
        val inCorrectApiVersion = categoryCode.startsWith("0350") && favourite.searchApi == "11"

        // Matching is by prefix, so any longer code that begins with a listed prefix is accepted
        // too.
        return (categoryCode.startsWith("0350-5748")
                || categoryCode.startsWith("0350-5745")
                || categoryCode.startsWith("0350-0100")
                || categoryCode.startsWith("2975-")
                || categoryCode.startsWith("0350-7279-")
                || inCorrectApiVersion)
    }

    private fun getFavouriteFilter(): String {
        // The config flag picks "All" or "Property" as the filter string sent to
        // retrieveSearchesRx.
        val filter = if (applicationConfig.misc.isSavedSearchesForAllCategoriesEnabled) {
            "All"
        } else {
            "Property"
        }

        return filter
    }
}
