/*
 * FirebaseRemoteConfigSource forwards Firebase's update and error callbacks here unchanged, so
 * callers need not implement Firebase's own listener.
 */
package nz.co.fenrevel.konfigure.firebase

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/**
 * Hears of Firebase Remote Config's real-time updates.
 */
interface FirebaseConfigUpdateListener {
    fun onConfigUpdate(configUpdate: ConfigUpdate)

    fun onConfigError(exception: FirebaseRemoteConfigException)
}
