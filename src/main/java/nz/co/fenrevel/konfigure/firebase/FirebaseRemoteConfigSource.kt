/*
 * Exposes Firebase Remote Config to Config as a source and relays its real-time update callbacks.
 */
package nz.co.fenrevel.konfigure.firebase

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import nz.co.fenrevel.konfigure.api.ConfigSource

/**
 * The active Firebase Remote Config values as a [ConfigSource].
 */
class FirebaseRemoteConfigSource(
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
) : ConfigSource {

    /**
     * Queried on every call; nothing is cached here.
     */
    override fun getAll(): Map<String, String> = remoteConfig.all

    /**
     * Each call adds another Firebase listener, and both of its callbacks are passed straight to
     * the given listener.
     */
    fun registerConfigUpdateListener(configUpdateListener: FirebaseConfigUpdateListener) {
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) = configUpdateListener.onConfigUpdate(configUpdate)

            override fun onError(error: FirebaseRemoteConfigException) = configUpdateListener.onConfigError(error)
        })
    }
}
