/*
 * Reacts to app-wide lifecycle changes. On start it marks the app as foreground and asks
 * RemoteConfig to fetch. On stop it clears that flag and may post a local notification about saved
 * searches with new listings. That happens only when the config enables it on backgrounding and
 * reports at least one such saved search.
 */
package nz.co.fenrevel.property.feature.app.lifecycle

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.configuration.RemoteConfig
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager

import timber.log.Timber

class AppLifecycleObserver(
    private val context: Context,
    private val notificationManager: LocalNotificationManager,
    private val remoteConfig: RemoteConfig,
    private val applicationConfig: ApplicationConfig
) : LifecycleObserver {

    /**
     * Readable by other code but set only by the two lifecycle callbacks below.
     */
    var isInForeground: Boolean = false
        private set

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        isInForeground = true
        remoteConfig.fetch()
        Timber.d("App enters foreground.")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        isInForeground = false

        Timber.d("App enters background.")

        // Display notification about saved searches with new listings
        if (
            applicationConfig.notification.newListingNotificationOnBackgroundingEnabled &&
            applicationConfig.notification.savedSearchWithNewListingCount > 0
        ) {
            // Both counts are read from applicationConfig at the moment of backgrounding and
            // converted with toInt() for the notification manager.
            notificationManager.savedSearchesUpdated(
                context,
                applicationConfig.notification.savedSearchWithNewListingCount.toInt(),
                applicationConfig.notification.totalNewListingCount.toInt(),
                true
            )
        }
    }
}
