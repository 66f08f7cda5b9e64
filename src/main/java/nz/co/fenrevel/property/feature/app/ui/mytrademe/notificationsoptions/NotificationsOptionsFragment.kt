/*
 * Hosts a Compose screen that receives the fragment itself plus a device flag. The fragment gives
 * that screen two helpers: a live check of whether the app may post notifications, and a jump to
 * the system page for this app's notification settings.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.notificationsoptions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

/**
 * Where the member manages notifications: the system's notification settings of the app and the
 * saved searches that send them, with help for the Samsung devices whose settings hide them.
 */
class NotificationsOptionsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The flag is true only when the manufacturer string matches case-insensitively
                // and the device runs Android 14 or later.
                NotificationsOptionsThemeLambda(
                    this@NotificationsOptionsFragment,
                    Build.MANUFACTURER.equals("samsung", ignoreCase = true) &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                )
            }
        }

    /**
     * Read fresh on each call, so it reflects changes made in system settings since the screen
     * opened.
     */
    fun isNotificationEnabled(): Boolean = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

    fun openSystemNotificationSettings() {
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        )
    }
}
