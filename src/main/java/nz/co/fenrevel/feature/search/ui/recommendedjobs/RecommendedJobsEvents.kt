package nz.co.fenrevel.feature.search.ui.recommendedjobs

import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileStates

sealed class RecommendedJobsEvents {

    /**
     * A null requestId is allowed, so handlers must not assume a request id exists for every card
     * click.
     */
    internal class OnCardClicked(val listingId: String, val requestId: String?) : RecommendedJobsEvents()

    internal class ToggleWatchlist(val listingId: String, val isOnWatchlist: Boolean) : RecommendedJobsEvents()

    object SeeAllClicked : RecommendedJobsEvents()

    object Uninitialized : RecommendedJobsEvents()

    class OnProfileClicked : RecommendedJobsEvents() {
        /**
         * Reading profileState before it is assigned throws UninitializedPropertyAccessException,
         * and its private setter means only this class can assign it.
         */
        lateinit var profileState: JobProfileStates
            private set
    }
}
