/*
 * Holds saved search and new listing counts; equality, hashing and toString use both fields.
 */
package nz.co.fenrevel.property.feature.base.repository

class FavouriteCountDisplay(val savedSearchCount: Int, val newListingsCount: Int) {
    override fun equals(o: Any?): Boolean {
        if (o === this) return true
        if (o !is FavouriteCountDisplay) return false
        return this.savedSearchCount == o.savedSearchCount && this.newListingsCount == o.newListingsCount
    }

    override fun hashCode(): Int {
        // Combines both counts, so (2, 5) hashes to 2 * 31 + 5 = 67 and (5, 2) hashes to 157.
        return savedSearchCount.hashCode() * 31 + newListingsCount.hashCode()
    }

    override fun toString(): String {
        return "FavouriteCountDisplay(savedSearchCount=$savedSearchCount, newListingsCount=$newListingsCount)"
    }

}
