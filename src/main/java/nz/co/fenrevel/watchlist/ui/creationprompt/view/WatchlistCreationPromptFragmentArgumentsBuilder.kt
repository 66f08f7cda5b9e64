/*
 * Packs listingId, listingTitle and shareText into a Bundle under the keys the fragment's argument
 * getters read, then returns that Bundle or attaches it to a new WatchlistCreationPromptFragment.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view

import android.os.Bundle

class WatchlistCreationPromptFragmentArgumentsBuilder(listingId: String, listingTitle: String, shareText: String) {

    /**
     * Declared above init, so it exists before the setters run; placed below init it would still
     * be null there.
     */
    private val arguments = Bundle()

    private fun setListingId(listingId: String): WatchlistCreationPromptFragmentArgumentsBuilder {
        arguments.putString("listingId", listingId)
        return this
    }

    private fun setListingTitle(listingTitle: String): WatchlistCreationPromptFragmentArgumentsBuilder {
        arguments.putString("listingTitle", listingTitle)
        return this
    }

    private fun setShareText(shareText: String): WatchlistCreationPromptFragmentArgumentsBuilder {
        arguments.putString("shareText", shareText)
        return this
    }

    /**
     * Returns the same Bundle each time, not a copy, so fragments built from one builder share it.
     */
    fun buildArguments(): Bundle {
        return arguments
    }

    fun buildFragment(): WatchlistCreationPromptFragment {
        val fragment = WatchlistCreationPromptFragment()
        fragment.arguments = buildArguments()
        return fragment
    }

    init {
        setListingId(listingId)
        setListingTitle(listingTitle)
        setShareText(shareText)
    }
}
