/*
 * Models each row the home screen can show as a closed set of HomeItem subtypes, with Section
 * grouping a HomeSectionType and a list of child items. Fixed rows are singleton objects, so each
 * is equal only to itself. Every class that carries data overrides equals, hashCode and toString
 * by value over its constructor properties, as a data class would, so lists of items compare by
 * content.
 */
package nz.co.fenrevel.property.feature.home.arch

import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchHolder
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.wrapper.model.Listing

sealed class HomeItem {

    /**
     * items may hold further HomeItem values, so equality and hashing recurse through the
     * children's own overrides.
     */
    class Section(val type: HomeSectionType, val items: List<HomeItem>) : HomeItem() {
        @Suppress("CyclomaticComplexMethod")
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Section) return false

            if (type != other.type) return false
            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            // Combines as 31 * type hash + items hash; with a type hash of 2 and an items hash of
            // 5 the result is 67.
            result = 31 * result + items.hashCode()
            return result
        }

        override fun toString(): String = "Section(type=$type, items=$items)"
    }

    object RecentSearchEmpty : HomeItem()
    /**
     * padBottom is private yet still takes part in equals and hashCode, so two rows for the same
     * search differ when only their padding differs.
     */
    class RecentSearch(val searchInfo: SearchInfo, private val padBottom: Boolean) : HomeItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecentSearch) return false

            if (searchInfo != other.searchInfo) return false
            if (padBottom != other.padBottom) return false

            return true
        }

        override fun hashCode(): Int {
            var result = searchInfo.hashCode()
            // The boolean adds 1 for true and 0 for false, so a searchInfo hash of 10 gives 311 or
            // 310.
            result = 31 * result + (if (padBottom) 1 else 0)
            return result
        }

        override fun toString(): String = "RecentSearch(searchInfo=$searchInfo, padBottom=$padBottom)"
    }

    /**
     * Equality includes saveInProgress, so starting or ending a save yields an item unequal to the
     * previous one.
     */
    class SaveSearch(val searchInfo: SearchInfo, val saveInProgress: Boolean) : HomeItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SaveSearch) return false

            if (searchInfo != other.searchInfo) return false
            if (saveInProgress != other.saveInProgress) return false

            return true
        }

        override fun hashCode(): Int {
            var result = searchInfo.hashCode()
            result = 31 * result + (if (saveInProgress) 1 else 0)
            return result
        }

        override fun toString(): String = "SaveSearch(searchInfo=$searchInfo, saveInProgress=$saveInProgress)"
    }

    object FavouritePlaceHolder : HomeItem()
    object FavouriteEmpty : HomeItem()
    object LogIn : HomeItem()
    object FavouriteEmptyLoggedIn : HomeItem()
    class FavouriteSearch(val favouriteSearchHolder: FavouriteSearchHolder) : HomeItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FavouriteSearch) return false

            if (favouriteSearchHolder != other.favouriteSearchHolder) return false

            return true
        }

        override fun hashCode(): Int {
            return favouriteSearchHolder.hashCode()
        }

        override fun toString(): String = "FavouriteSearch(favouriteSearchHolder=$favouriteSearchHolder)"
    }

    object ViewAll : HomeItem()

    object AlertBanner : HomeItem()

    /**
     * Equality and hash cover onClick as well as the listings, so both must be equal for two
     * carousels to match.
     */
    class PlatinumCarousel(
        val recommendations: List<Listing>,
        val onClick: (Listing) -> Unit
    ) : HomeItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlatinumCarousel) return false

            if (recommendations != other.recommendations) return false
            if (onClick != other.onClick) return false

            return true
        }

        override fun hashCode(): Int {
            var result = recommendations.hashCode()
            result = 31 * result + onClick.hashCode()
            return result
        }

        override fun toString(): String = "PlatinumCarousel(recommendations=$recommendations, onClick=$onClick)"
    }
}
