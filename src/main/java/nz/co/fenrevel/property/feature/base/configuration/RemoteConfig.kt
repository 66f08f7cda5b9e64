/*
 * Sets up and refreshes Firebase Remote Config. initialise() takes the environment saved as an
 * enum ordinal in shared preferences, builds the config through RemoteConfigInitializer and
 * switches developer mode off. fetch() reads that developer mode flag and runs a blocking fetch on
 * the IO scheduler. On success it activates the values and publishes the resulting info through a
 * BehaviorSubject, which fetchActivatedObservable exposes.
 */
package nz.co.fenrevel.property.feature.base.configuration

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import nz.co.fenrevel.configuration.remote.RemoteConfigEnvironment
import nz.co.fenrevel.configuration.remote.RemoteConfigInitializer
import timber.log.Timber

/**
 * This key is read from remote config itself and supplies the cache expiration, in seconds, used
 * by the next fetch.
 */
private const val FIREBASE_CONFIG_EXPIRATION_TIME = "config_expiration_time"
private const val PREF_REMOTE_CONFIG_ENV_ORDINAL = "remote_config_env_ordinal"
/**
 * Ordinal 0 selects the first RemoteConfigEnvironment constant when no environment has been saved.
 */
private const val DEFAULT_REMOTE_CONFIG_ENV_ORDINAL = 0

class RemoteConfig(
    private val objectMapper: ObjectMapper,
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * The BehaviorSubject replays the latest activation to new subscribers and is never completed.
     */
    private val remoteConfigFetchActivated: BehaviorSubject<FirebaseRemoteConfigInfo> = BehaviorSubject.create()
    /**
     * Exposed as a plain Observable, so callers can subscribe but cannot emit.
     */
    var fetchActivatedObservable: Observable<FirebaseRemoteConfigInfo> = remoteConfigFetchActivated
        private set

    @SuppressLint("CheckResult")
    fun fetch() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        Timber.d("Fetching remote config")

        // Completable.fromCallable discards the Boolean the block returns, so only a thrown error
        // reaches subscribeBy.
        Completable.fromCallable {
            // Falls back to 12 hours when no expiration time is configured; developer mode always fetches
            val configExpirationTime = (remoteConfig.getLong(FIREBASE_CONFIG_EXPIRATION_TIME)).let {
                if (it == 0L) 43200L else it
            }
            val fetchTask = remoteConfig.fetch(configExpirationTime.let {
                if (!remoteConfig.info.configSettings.isDeveloperModeEnabled) it else 0L
            }) // this line contains the remote request if it needs to be made
            // Blocks the current thread until the fetch task finishes; Tasks.await may not run on
            // the main thread, which is why the chain subscribes on Schedulers.io().
            Tasks.await(fetchTask)

            return@fromCallable when {
                fetchTask.isSuccessful -> {
                    Timber.d("Remote Config fetch succeeded")
                    // Values are activated before the info is published, so subscribers read the
                    // new values.
                    remoteConfig.activateFetched()
                    // onNext runs on the IO thread, ahead of the observeOn switch, so subscribers
                    // receive it there unless they pick their own scheduler.
                    remoteConfigFetchActivated.onNext(remoteConfig.info)
                    true
                }
                else -> {
                    Timber.e("Remote Config fetch failed")
                    false
                }
            }

        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "Remote Config fetch failed") }
            )
    }

    fun initialise() {
        //Reading the selected environment from preferences to determine which config should be used on startup.
        val environment: RemoteConfigEnvironment = RemoteConfigEnvironment.values()[
            sharedPreferences.getInt(
                PREF_REMOTE_CONFIG_ENV_ORDINAL,
                DEFAULT_REMOTE_CONFIG_ENV_ORDINAL
            )
        ]

        val remoteConfig = RemoteConfigInitializer(objectMapper, environment, context).initialize()

        //Developer mode stays disabled
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build()

        // With developer mode off, fetch() passes the configured expiration instead of forcing 0.
        remoteConfig.setConfigSettings(configSettings)
    }
}
