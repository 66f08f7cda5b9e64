/*
 * Declares a navigation interface with no members, so implementers need provide nothing.
 */
package nz.co.fenrevel.favourites.api

interface FavouritesDialogNavigation
