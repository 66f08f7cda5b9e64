package nz.co.fenrevel.favourites.updatefavourites.utils

/**
 * Toast message to display to the user after a successful action
 */
enum class FavouritesToastMessage(val message: String?) {
    ADDED("Favourite Added"),
    UPDATED("Favourite Updated"),
    DELETED("Favourite Deleted"),
    /**
     * Null message means no toast is shown for this outcome.
     */
    UNCHANGED(null)
}
