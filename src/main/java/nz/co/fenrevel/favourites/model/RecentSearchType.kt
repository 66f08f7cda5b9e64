/*
 * Plain value pair of type and category strings with data-class equality.
 */
package nz.co.fenrevel.favourites.model

data class RecentSearchType(val type: String, val category: String)
