/*
 * Holds one snapshot of the favourites list: its load status, the last loaded saved-search holders
 * and a total count. equals and hashCode cover all three fields, so two snapshots with the same
 * values compare equal.
 */
package nz.co.fenrevel.property.feature.favourite.data

import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchHolder

class FavouritesData(
    val status: Status,
    val lastData: List<FavouriteSearchHolder>,
    val totalFavouritesCount: Int) {

    enum class Status {
        LOGGED_OUT,
        LOADING,
        LOADED
    }

    @Suppress("ReturnCount")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FavouritesData) return false

        if (status != other.status) return false
        // List equality compares the holders element by element in order, so it depends on
        // FavouriteSearchHolder's own equals.
        if (lastData != other.lastData) return false
        if (totalFavouritesCount != other.totalFavouritesCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // Fields are combined with the usual 31 multiplier, so equal snapshots always produce
        // equal hashes.
        result = 31 * result + lastData.hashCode()
        result = 31 * result + totalFavouritesCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "FavouritesData(status=$status, lastData=$lastData, totalFavouritesCount=$totalFavouritesCount)"
    }
}
