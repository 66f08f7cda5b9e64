/*
 * Wraps another ConfigSource and keeps its last map in memory, asking the wrapped source again
 * only when nothing is held or the held copy is older than cacheDuration. When the source is a
 * FirebaseRemoteConfigSource, this object registers itself for live updates. Each update resets
 * the timestamp, so the next getAll reads fresh values, and then passes the update on to the
 * RemoteConfigUpdateSubject.
 */
package nz.co.fenrevel.property.config

import android.util.Log
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import nz.co.fenrevel.konfigure.api.ConfigSource
import nz.co.fenrevel.konfigure.firebase.FirebaseConfigUpdateListener
import nz.co.fenrevel.konfigure.firebase.FirebaseRemoteConfigSource
import nz.co.fenrevel.logging.api.LogUtil

/**
 * An alternative way to store the Firebase Remote Config values.
 * @param source       the [ConfigSource] provider, like FirebaseRemoteConfigSource
 */
class CachingRemoteConfigSource(
    private val source: ConfigSource,
    private val updatesObserver: RemoteConfigUpdateSubject,
    private val cacheDuration: Long = DEFAULT_CACHE_DURATION
) : ConfigSource, FirebaseConfigUpdateListener {

    private var cache: Map<String, String>? = null
    private var retrieveDate: Long = 0

    init {
        if (source is FirebaseRemoteConfigSource) {
            source.registerConfigUpdateListener(configUpdateListener = this)
        }
    }

    override fun getAll(): Map<String, String> {
        // Elapsed time is measured from retrieveDate. A retrieveDate of 0 always counts as
        // expired.
        if (cache == null || System.currentTimeMillis() - retrieveDate > cacheDuration) {
            val configs = source.getAll()
            cache = configs

            // The timestamp is set only for results with more than one entry. An empty or
            // single-entry map is still returned, but the old timestamp stays in place, so the
            // next call fetches again.
            if (configs.size > 1) {
                retrieveDate = System.currentTimeMillis()
            }
        }
        return cache!!
    }

    override fun onConfigUpdate(configUpdate: ConfigUpdate) {
        LogUtil.log(Log.DEBUG, TAG, "Remote config updated. Updated keys: ${configUpdate.updatedKeys}")
        clearCache()
        updatesObserver.notifyObservers(configUpdate)
    }

    override fun onConfigError(exception: FirebaseRemoteConfigException) {
        LogUtil.log(Log.ERROR, TAG, "Remote config update error", exception)
    }

    private fun clearCache() {
        // The map is kept, but zeroing the timestamp makes the next getAll refetch.
        retrieveDate = 0
    }

    companion object {
        private const val TAG = "CachingRemoteConfigSource"
        /**
         * 10 * 60 * 1000 = 600000 ms.
         */
        private const val DEFAULT_CACHE_DURATION = 10 * 60 * 1000L // 10min
    }
}
