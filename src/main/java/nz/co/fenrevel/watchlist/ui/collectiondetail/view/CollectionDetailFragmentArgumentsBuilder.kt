/*
 * Writes the collection detail screen's launch options into a Bundle and attaches it to a new
 * CollectionDetailFragment. The constructor writes the required values; only the target collection
 * id is added afterwards, by chaining. The keys must match those read by the
 * CollectionDetailFragment extension properties.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import android.os.Bundle

internal class CollectionDetailFragmentArgumentsBuilder(
    collectionId: String,
    isDefaultCollection: Boolean,
    showAddListingsButton: Boolean,
    showSuccessSnackbar: Boolean,
    startInSelectMode: Boolean
) {

    private val arguments = Bundle()

    /**
     * All five required values are written here, so any built Bundle has every key the non-null
     * getters read.
     */
    init {
        setCollectionId(collectionId)
        setIsDefaultCollection(isDefaultCollection)
        setShowAddListingsButton(showAddListingsButton)
        setShowSuccessSnackbar(showSuccessSnackbar)
        setStartInSelectMode(startInSelectMode)
    }

    private fun setCollectionId(value: String) = apply {
        arguments.putString("collectionId", value)
    }

    private fun setIsDefaultCollection(value: Boolean) = apply {
        arguments.putBoolean("isDefaultCollection", value)
    }

    private fun setShowAddListingsButton(value: Boolean) = apply {
        arguments.putBoolean("showAddListingsButton", value)
    }

    private fun setShowSuccessSnackbar(value: Boolean) = apply {
        arguments.putBoolean("showSuccessSnackbar", value)
    }

    private fun setStartInSelectMode(value: Boolean) = apply {
        arguments.putBoolean("startInSelectMode", value)
    }

    /**
     * Without this call the key is absent, and targetCollectionId reads as null.
     */
    fun setTargetCollectionId(value: String) = apply {
        arguments.putString("targetCollectionId", value)
    }

    /**
     * Returns the builder's own Bundle, not a copy, so later setter calls also change Bundles
     * already handed out.
     */
    fun buildArguments(): Bundle = arguments

    /**
     * Each call makes a new fragment, but all of them share the one arguments Bundle.
     */
    fun buildFragment(): CollectionDetailFragment {
        val fragment = CollectionDetailFragment()
        fragment.arguments = buildArguments()
        return fragment
    }
}
