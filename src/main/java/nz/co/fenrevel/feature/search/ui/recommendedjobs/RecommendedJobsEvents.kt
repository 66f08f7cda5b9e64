/*
 * Sealed set of recommended-jobs UI events: card taps with an optional request id, watchlist
 * toggles, see-all and profile taps, and Uninitialized.
 */
package nz.co.fenrevel.feature.search.ui.recommendedjobs

import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileStates

sealed class RecommendedJobsEvents {

    /**
     * The request id is nullable, so a card tap can be sent without one.
     */
    internal class OnCardClicked(val listingId: String, val requestId: String?) : RecommendedJobsEvents()

    internal class ToggleWatchlist(val listingId: String, val isOnWatchlist: Boolean) : RecommendedJobsEvents()

    object SeeAllClicked : RecommendedJobsEvents()

    object Uninitialized : RecommendedJobsEvents()

    class OnProfileClicked(val profileState: JobProfileStates) : RecommendedJobsEvents()
}
