package nz.co.fenrevel.feature.search.ui.recommendedjobs

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileStates
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob

/** The recommended jobs strip: the jobs as they load, and the member's job profile state. */
data class RecommendedJobsState(
    val viewState: Async<RecommendedJobsData> = Async.Uninitialized,
    val jobProfileStates: JobProfileStates? = null,
) : ChassisState

/** The loaded jobs and the id of the search that found them. */
data class RecommendedJobsData(
    val recommendedJobItems: List<RecommendedJobItem>,
    val searchId: String?,
)

/** One recommended job and whether it is on the watchlist, which follows later toggles. */
data class RecommendedJobItem(
    val job: RecommendedJob,
    val isWatchlisted: Flow<Boolean>,
)

/** A tap on a job's watchlist button: the job and whether it is on the watchlist now. */
data class ToggleWatchlistState(
    val listingId: String,
    val isWatchlisted: Boolean,
)

/**
 * Swallows a failure of the profile request: the profile is an extra of the strip, so it must not
 * take the screen down.
 */
@Suppress("FunctionName")
internal fun CoroutineErrorHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
