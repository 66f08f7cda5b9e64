/*
 * Reads the optional listing id back from the fragment's arguments, or returns null.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

val CreateCollectionFragment.listingId: String?
    get() {
        return arguments?.getString("listingId")
    }
