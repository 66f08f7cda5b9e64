/*
 * Refreshes search experiment config in the background with WorkManager. startWorker enqueues a
 * delayed unique job and keeps any pending one, while reload replaces a pending job and forces a
 * fetch. Both jobs need a network connection and retry with linear backoff. createWork fetches
 * only when forced or when the stored copy is more than 12 hours old, and it asks to retry while
 * the HTTP client has queued calls. Fetched features are written into the shared config source,
 * which is then saved through SearchExperimentsAppPreferences.
 */
package nz.co.fenrevel.feature.search.experiments

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.AbTestingApi
import nz.co.fenrevel.wrapper.model.response.AllFeaturesResponse

@Instrumented
class SearchExperimentsWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    companion object {
        fun startWorker(context: Context) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            WorkManager.getInstance(context).beginUniqueWork(
                WORKER_NAME,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(SearchExperimentsWorker::class.java)
                    .setInitialDelay(5, TimeUnit.SECONDS)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10_000L,
                        TimeUnit.MILLISECONDS
                    )
                    .keepResultsForAtLeast(0, TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .build()
            ).enqueue()
        }

        fun reload(context: Context) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            WorkManager.getInstance(context).beginUniqueWork(
                WORKER_NAME,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(SearchExperimentsWorker::class.java)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10_000L,
                        TimeUnit.MILLISECONDS
                    )
                    .keepResultsForAtLeast(0, TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .setInputData(Data.Builder().putBoolean(FORCE_RELOAD, true).build())
                    .build()
            ).enqueue()
        }

        private const val WORKER_NAME: String = "SearchExperimentsWorker"
        private const val FORCE_RELOAD: String = "force_reload"
    }

    /**
     * Injection runs during construction, so the lateinit fields are set before createWork reads
     * them.
     */
    init {
        appContext.searchFeatureComponent.inject(this)
    }

    lateinit var wrapper: Lazy<FenreVelWrapper>
    lateinit var appPreferences: Lazy<SearchExperimentsAppPreferences>
    /**
     * The worker updates this shared instance in place, so other holders of the same instance see
     * the new values.
     */
    lateinit var store: Lazy<SearchExperimentsConfigSource>
    lateinit var logger: Logger

    override fun createWork(): Single<Result> {
        return Single.fromCallable {
            logger.log(Log.DEBUG, WORKER_NAME, "Starting worker")
            // Without the force flag this falls back to the age check. A lastUpdate of 0 (never
            // fetched) or one 13 hours old gives true, and one 2 hours old gives false.
            inputData.getBoolean(
                FORCE_RELOAD,
                store.get().lastUpdate < System.currentTimeMillis() - TimeUnit.HOURS.toMillis(12)
            )
        }.flatMap { shouldUpdate ->
            if (shouldUpdate) {
                // queuedCallsCount counts requests waiting for a dispatcher slot. Any non-zero
                // count defers the fetch through a retry with backoff.
                val callCount = wrapper.get().okHttpClient.dispatcher
                    .queuedCallsCount()

                if (callCount > 0) {
                    logger.log(Log.DEBUG, WORKER_NAME, "Delaying config retrieval")
                    Single.just(Result.retry())
                } else {
                    // singleOrError fails unless the API source yields exactly one item.
                    wrapper.get().abTestingApiRx.singleOrError()
                        .flatMap(AbTestingApi::retrieveSearchExperimentFeaturesRx)
                        .bodyOrError()
                        .map(::onFeaturesLoaded)
                        .onErrorReturn {
                            // An error anywhere in the fetch chain is logged and ends the job as
                            // failed.
                            logger.logException(Log.WARN, WORKER_NAME, it)

                            // Failure is final for this request, so WorkManager won't retry it,
                            // and the next fetch waits for another startWorker or reload call.
                            Result.failure()
                        }
                }
            } else {
                logger.log(Log.DEBUG, WORKER_NAME, "Config already up to date")
                Single.just(Result.success())
            }
        }
    }

    /**
     * Overwrites all three fields of the shared store, then assigns it to the preference so it is
     * saved.
     */
    private fun onFeaturesLoaded(response: AllFeaturesResponse): Result {
        val appPrefs = appPreferences.get()
        store.get().apply {
            // A fresh timestamp restarts the 12-hour window checked by createWork.
            lastUpdate = System.currentTimeMillis()
            group = response.experimentGroup
            // Maps each feature to its name and its enabled flag as text, so [(a, true), (b,
            // false)] gives {a=true, b=false}. If a name repeats, toMap keeps the last entry, and
            // null features give an empty map.
            config = response.features?.map { it.name to it.isEnabled.toString() }?.toMap()
                ?: HashMap()
        }.let { searchExperimentsConfig ->
            appPrefs.searchExperimentConfig = searchExperimentsConfig
        }

        logger.log(Log.DEBUG, WORKER_NAME, "Config updated")

        return Result.success()
    }
}
