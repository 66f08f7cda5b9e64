/*
 * Builds a display title for a saved search, such as a search-type word followed by " in " and the
 * region, from the FavouriteSearchHolder passed in. getTitle chooses the type word by comparing
 * the search's searchApi code with the companion constants. It then asks getAttribute for the
 * "region" attribute, which is a case-insensitive scan of the search's attribute items.
 */
package nz.co.fenrevel.property.feature.favourite.data

import android.content.Context
import nz.co.fenrevel.property.feature.favourite.R
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchHolder
import nz.co.fenrevel.wrapper.model.FavouriteAttribute

/**
 * This class helps to generate a title for [FavouriteSearchHolder]
 *
 * The title format is :{SearchType} in {Region}
 * for example: Properties in Waikato
 *
 */

class FavouriteSearchTitleInfo(context: Context, private val favouriteSearchHolder: FavouriteSearchHolder?) {

    /**
     * Only the application context is kept, so holding this object does not keep an Activity
     * alive.
     */
    private val context: Context = context.applicationContext

    /**
     * Generate title for [favouriteSearchHolder]
     *
     * @return the title built with the format described above.
     *
     */

    fun getTitle(): String? {

        // A missing holder gives null rather than an empty title; this check also comes before
        // isOpenHomesOnly, whose getter dereferences the holder with !!.
        if (favouriteSearchHolder == null) {
            return null
        }

        val builder = StringBuilder()

        // Only the open-homes and rent codes change the type word. Every other searchApi value,
        // such as residential, rural or retirement, gets the properties string.
        if (isOpenHomesOnly) {
            builder.append(context.getString(R.string.parameter_open_homes))

        } else if (FAVOURITE_SEARCH_RENT == favouriteSearchHolder.favouriteSearch.searchApi) {
            builder.append(context.getString(R.string.rentals))

        } else {
            builder.append(context.getString(R.string.properties))
        }

        // For example, searchApi "5" with a region display value of "Waikato" yields the rentals
        // string followed by " in Waikato".
        val attr = getAttribute("region")
        if (attr != null) {
            val region = attr.displayValue
            // A null or empty display value leaves the type word on its own, with no " in "
            // suffix.
            if (region != null && region.isNotEmpty()) {
                builder.append(" in ")
                builder.append(region)
            }
        }

        return builder.toString()
    }

    private val isOpenHomesOnly: Boolean
        get() {
            return FAVOURITE_SEARCH_OPEN_HOMES == favouriteSearchHolder!!.favouriteSearch.searchApi
        }

    /**
     * Returns the first item whose searchParameterName matches attributeName ignoring case. It
     * returns null when the search, its attributes or their items are missing, or when nothing
     * matches.
     */
    private fun getAttribute(attributeName: String): FavouriteAttribute? {
        val params = favouriteSearchHolder?.favouriteSearch?.attributes
        val list =
            if (favouriteSearchHolder == null || favouriteSearchHolder.favouriteSearch == null || params == null)
                null
            else
                params.items
        var favouriteAttribute: FavouriteAttribute? = null
        if (favouriteSearchHolder!!.favouriteSearch.attributes != null && list != null) {
            if (list.size > 0) {
                for (favAttribute in list) {
                    if (favAttribute.searchParameterName.equals(attributeName, ignoreCase = true)) {
                        favouriteAttribute = favAttribute
                        break
                    }
                }

            }
        }
        return favouriteAttribute
    }

    companion object {

        private val FAVOURITE_SEARCH_RESIDENTIAL = "4"
        private val FAVOURITE_SEARCH_RENT = "5"
        private val FAVOURITE_SEARCH_COMMERCIAL_SALE = "6"
        private val FAVOURITE_SEARCH_COMMERCIAL_RENT = "7"
        private val FAVOURITE_SEARCH_RURAL = "8"
        private val FAVOURITE_SEARCH_LIFESTYLE = "9"
        private val FAVOURITE_SEARCH_FLATMATES = "10"
        private val FAVOURITE_SEARCH_OPEN_HOMES = "11"
        private val FAVOURITE_SEARCH_RETIREMENT = "12"
    }


}
