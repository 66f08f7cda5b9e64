/*
 * Sealed set of actions: choosing a labelled option, or opening a url, a listing or search
 * results.
 */
package nz.co.fenrevel.feature.conversationalsearch.viewmodel

sealed class SduiAction {
    /**
     * Carries the chosen option's label text, not an id.
     */
    data class SelectChoice(val label: String) : SduiAction()
    data class OpenUrl(val url: String) : SduiAction()
    data class OpenListing(val listingId: String) : SduiAction()
    data class OpenSearchResults(val url: String) : SduiAction()
}
