/*
 * A one-method contract whose implementers handle adding a favourite.
 */
package nz.co.fenrevel.search.api

interface SearchContainerFavourite {
    fun addFavourite()
}
