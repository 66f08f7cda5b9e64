/*
 * Declares a contract for fetching favourite searches, filtered by search type, as a Flow of
 * containers.
 */
package nz.co.fenrevel.favouritesmanager.api

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.recentsearch.api.model.RecentSearchType
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer

interface FavouriteSearchRepository {
    /**
     * Callers that omit the type get PROPERTY searches.
     */
    suspend fun favouriteSearches(
        type: RecentSearchType = RecentSearchType.PROPERTY,
    ): Flow<FavouriteSearchesContainer>
}
