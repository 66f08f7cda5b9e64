/*
 * Suspend lookup that turns a recent search's ID into its RecentSearchType.
 */
package nz.co.fenrevel.favourites.api

import nz.co.fenrevel.favourites.model.RecentSearchType

interface SearchTypeProvider {
    suspend fun getSearchType(recentSearchId: String): RecentSearchType
}
