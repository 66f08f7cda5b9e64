/*
 * Per-category check for saved-search labels, where the category may be null.
 */
package nz.co.fenrevel.favourites.config

interface AppFavouritesConfig {
    fun isSavedSearchLabelEnabled(category: String?): Boolean
}
