/*
 * One call leaves for a target from a closed set: a listing by its id or search results by their
 * URL. A when over the targets therefore needs no else branch.
 */
package nz.co.fenrevel.feature.conversationalsearch.api

import androidx.fragment.app.FragmentActivity

/**
 * Leaves the assistant for a screen of the app that an answer links to.
 */
interface ConversationalSearchNavigation {
    fun navigateTo(activity: FragmentActivity, target: ConversationalSearchNavigationTarget)
}

sealed class ConversationalSearchNavigationTarget {
    data class Listing(val listingId: String) : ConversationalSearchNavigationTarget()

    data class SearchResults(val url: String) : ConversationalSearchNavigationTarget()
}
