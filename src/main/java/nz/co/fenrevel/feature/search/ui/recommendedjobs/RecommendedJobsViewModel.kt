/*
 * Backs the recommended-jobs screen with a state of recommendations and job profile, plus a
 * LiveData channel of one-shot UI events. getRecommendedJobs marks the state Loading and has
 * execute fetch recommendations on ioDispatcher. Each job becomes an item carrying its watchlist
 * status from the watchlist repository, and the reducer writes the result into viewState. The same
 * call then starts loadProfile, which fills jobProfileStates only for an initialised session.
 * Click handlers post events, and the view must call uiEventConsumed after handling each one so
 * the channel returns to Uninitialized.
 */
package nz.co.fenrevel.feature.search.ui.recommendedjobs

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobProfileRepositoryApi
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileLocalitiesManagerApi
import nz.co.fenrevel.feature.jobs.profile.legacy.api.JobsProfileMapperApi
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileStates
import nz.co.fenrevel.jobs.matching.api.data.RecommendedJobsRepository
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJobs
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi

class RecommendedJobsViewModel @Inject constructor(
    val repository: RecommendedJobsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val watchlistRepository: WatchlistRepositoryApi,
    private val logger: Logger,
    val sessionManager: SessionManager,
    private val profileRepository: JobProfileRepositoryApi,
    private val mapper: JobsProfileMapperApi,
    private val localitiesManager: JobsProfileLocalitiesManagerApi,
) :
    ChassisViewModel<RecommendedJobsState>(RecommendedJobsState()) {

    /**
     * Uninitialized means no pending event; a new click overwrites any event the view has not yet
     * consumed.
     */
    private val _recommendedJobsEvents =
        MutableLiveData<RecommendedJobsEvents>(RecommendedJobsEvents.Uninitialized)

    val recommendedJobsEvents: LiveData<RecommendedJobsEvents>
        get() = _recommendedJobsEvents

    /**
     * withState reads the current state so the event carries the searchId of the loaded
     * recommendations, or null when viewState() yields nothing.
     */
    fun onCardClicked(listingId: String) = withState {
        _recommendedJobsEvents.value =
            RecommendedJobsEvents.OnCardClicked(listingId, viewState()?.searchId)
    }

    fun onSeeAllClicked() {
        _recommendedJobsEvents.value =
            RecommendedJobsEvents.SeeAllClicked
    }

    fun toggleWatchlist(toggleWatchlistState: ToggleWatchlistState) {
        with(toggleWatchlistState) {
            _recommendedJobsEvents.value =
                RecommendedJobsEvents.ToggleWatchlist(listingId, isWatchlisted)
        }
    }

    /**
     * LiveData replays its last value to a new observer, so skipping this reset would deliver the
     * same click again.
     */
    fun uiEventConsumed() {
        _recommendedJobsEvents.value = RecommendedJobsEvents.Uninitialized
    }

    fun getRecommendedJobs() {
        setState { copy(viewState = Async.Loading()) }

        execute(
            asyncRequest = { repository.getRecommendedJobs().toComposeData() },

            dispatcher = ioDispatcher,
            retainValue = RecommendedJobsState::viewState,
            reducer = { recommendedJobsData ->
                when {
                    // When the state already holds an Error and the reducer receives Loading, it
                    // logs and drops to Uninitialized instead of showing a spinner over the
                    // failure.
                    viewState is Async.Error<*> && recommendedJobsData is Async.Loading -> {
                        logger.log(
                            Log.ERROR,
                            "RecommendedJobsViewModel",
                            "Something went wrong trying to get recommended jobs"
                        )
                        this.copy(viewState = Async.Uninitialized)
                    }
                    else -> this.copy(viewState = recommendedJobsData)
                }
            },
        )

        // The profile load is started on every refresh, separately from the recommendations
        // request.
        loadProfile()
    }

    private fun loadProfile() {
        // Without an initialised session nothing is fetched and jobProfileStates keeps whatever
        // value it had.
        if (sessionManager.isSessionInitialised) {
            viewModelScope.launch(
                context = ioDispatcher + CoroutineErrorHandler(),
            ) {
                val jobProfileResult = profileRepository.getJobProfile()
                // A failed fetch sets NotPresent and logs the cause; the early return skips
                // mapping.
                if (jobProfileResult.isFailure) {
                    setState { copy(jobProfileStates = JobProfileStates.NotPresent) }
                    logger.logException(
                        Log.ERROR,
                        "Error fetching jobs profile",
                        jobProfileResult.exceptionOrNull()
                    )

                    return@launch
                }

                // Both a null mapping and a null state fall back to NotPresent, so the profile
                // state is never left unset after a successful fetch.
                val jobProfile = mapper
                    .map(
                        jobProfile = jobProfileResult.getOrNull(),
                        localitiesManager,
                        summary = sessionManager.summary
                    )
                    ?.state
                    ?: JobProfileStates.NotPresent

                setState { copy(jobProfileStates = jobProfile) }
            }
        }
    }

    /**
     * searchId is copied from the response so that card clicks can report which search produced
     * them.
     */
    private fun RecommendedJobs.toComposeData(): RecommendedJobsData =
        RecommendedJobsData(
            recommendedJobItems =
            jos.map { it.fromRecommendedJob() },
            searchId = searchId,
        )

    /**
     * The watchlist status is seeded with the job's own flag and the current time.
     */
    private fun RecommendedJob.fromRecommendedJob() = RecommendedJobItem(
        job = this,
        isWatchlisted = watchlistRepository.isOnWatchlistFlow(
            WatchlistCacheEntry(
                listingId = this.id,
                isOnWatchlist = this.isWatchlisted,
                date = Date()
            )
        )
    )

    companion object
}
