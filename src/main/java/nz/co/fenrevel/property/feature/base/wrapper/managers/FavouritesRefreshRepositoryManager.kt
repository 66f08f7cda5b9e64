/*
 * Holds one nullable FavouritesRefreshRepository reference that other code can set and read; it
 * starts as null.
 */
package nz.co.fenrevel.property.feature.base.wrapper.managers

import nz.co.fenrevel.property.feature.base.repository.FavouritesRefreshRepository

class FavouritesRefreshRepositoryManager {
    var favouritesRefreshRepository: FavouritesRefreshRepository? = null
}
