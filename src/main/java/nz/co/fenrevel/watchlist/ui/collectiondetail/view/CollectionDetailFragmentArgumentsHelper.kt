/*
 * Reads the launch options back from a CollectionDetailFragment's arguments under the keys the
 * arguments builder writes.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

internal val CollectionDetailFragment.collectionId: String
    get() {
        // Throws NullPointerException when arguments are unset, and IllegalStateException when the
        // collectionId key is missing.
        val value = arguments!!.getString("collectionId") ?: throw IllegalStateException()
        return value
    }

internal val CollectionDetailFragment.isDefaultCollection: Boolean
    get() {
        // getBoolean returns false for a missing key, so absent flags read as false.
        val value = arguments!!.getBoolean("isDefaultCollection")
        return value
    }

internal val CollectionDetailFragment.showSuccessSnackbar: Boolean
    get() {
        val value = arguments!!.getBoolean("showSuccessSnackbar")
        return value
    }

internal val CollectionDetailFragment.startInSelectMode: Boolean
    get() {
        val value = arguments!!.getBoolean("startInSelectMode")
        return value
    }

internal val CollectionDetailFragment.targetCollectionId: String?
    get() {
        // The safe call lets this work when arguments are unset, returning null.
        val value = arguments?.getString("targetCollectionId")
        return value
    }
