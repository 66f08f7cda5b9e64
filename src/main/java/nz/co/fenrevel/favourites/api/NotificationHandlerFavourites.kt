/*
 * Contract that lets favourites check push state, registration and notification permission. It can
 * then register, toggle push, or open the notification screen or the system app settings.
 */
package nz.co.fenrevel.favourites.api

import android.app.Activity
import android.content.Context

interface NotificationHandlerFavourites {
    fun isFavouritePushEnabled(): Boolean
    fun isRegistrationIdEmpty(): Boolean
    fun isPermissionGranted(): Boolean
    fun isPermissionRequestable(): Boolean

    fun register()
    fun setPushNotificationsEnabled(enable: Boolean)

    fun startNotificationFragment(activity: Activity)
    fun openSystemNotificationAppSettings(context: Context)
}
