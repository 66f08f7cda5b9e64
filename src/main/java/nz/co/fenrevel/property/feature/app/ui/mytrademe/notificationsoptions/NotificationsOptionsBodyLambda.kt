/*
 * Builds the notification options screen from its fragment: reads the notification flag, wraps the
 * fragment's navigation and settings calls as callbacks, and hands them to
 * NotificationsOptionsContent.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.notificationsoptions

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import nz.co.fenrevel.property.R

@Composable
fun NotificationsOptionsBodyLambda(
    fragment: NotificationsOptionsFragment,
    isSamsungOneUI61OrLater: Boolean
) {
    // Read from the fragment during composition, not kept as state here.
    val notificationEnabled = fragment.isNotificationEnabled()

    val onSavedSearchesClick = {
        fragment.findNavController().navigate(
            R.id.action_navigate_to_saved_searches
        )
    }

    val onSystemSettingsClick = {
        fragment.openSystemNotificationSettings()
    }

    // The trailing Unit makes this lambda a () -> Unit, since navigateUp returns Boolean.
    val onBackClick = {
        fragment.findNavController().navigateUp()
        Unit
    }

    NotificationsOptionsContent(
        notificationsEnabled = notificationEnabled,
        navigateToSavedSearches = onSavedSearchesClick,
        openSystemNotificationSettings = onSystemSettingsClick,
        onBackTapped = onBackClick,
        showNeedHelp = isSamsungOneUI61OrLater
    )
}
