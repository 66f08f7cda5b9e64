/*
 * Answers the favourites feature's questions about push notifications: whether the OS allows them,
 * whether remote config turns favourite pushes on, and where to send the user to change settings.
 * Preference writes go to PropertyPreferences, and opening the notification screen reuses the
 * system app-settings intent.
 */
package nz.co.fenrevel.property.feature.app.feature.notifications

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import kotlinx.coroutines.runBlocking

import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites
import nz.co.fenrevel.feature.segment.SegmentSubConfig
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.property.config.PropertyPreferences
import nz.co.fenrevel.property.config.subconfig.PropertySubConfig

class NotificationHandler(
    private val context: Context,
    private val propertyPreferences: PropertyPreferences,
    private val remoteConfig: RemoteConfig,
) : NotificationHandlerFavourites {
    override fun startNotificationFragment(activity: Activity) {
        openSystemNotificationAppSettings(activity)
    }

    /**
     * Only Android 13 (API 33, TIRAMISU) and later can request notification permission at runtime,
     * so earlier versions report false.
     */
    override fun isPermissionRequestable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    override fun register() {}

    override fun isPermissionGranted(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    override fun isFavouritePushEnabled(): Boolean {
        // Each missing sub-config counts as false, so favourite pushes are on only when all three
        // flags are present and true; for example, Braze enabled but Segment config absent gives
        // false.
        val isFavouritesPushEnabled = remoteConfig.getSubConfig(PropertySubConfig::class)?.isFavouritePushEnabled ?: false
        val isBrazeSdkEnabled = remoteConfig.getSubConfig(BrazeSubConfig::class)?.brazeSdkEnabled ?: false
        val isSegmentSdkEnabled = remoteConfig.getSubConfig(SegmentSubConfig::class)?.segmentSdkEnabled ?: false
        return listOf(
            isFavouritesPushEnabled,
            isBrazeSdkEnabled,
            isSegmentSdkEnabled,
        ).all { it }
    }

    override fun setPushNotificationsEnabled(enable: Boolean) {
        // Blocks the calling thread until the suspending preference write finishes.
        runBlocking {
            propertyPreferences.setPushNotificationsEnabled(enable)
        }
    }

    override fun openSystemNotificationAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        context.startActivity(intent)
    }

    override fun isRegistrationIdEmpty(): Boolean = false
}
