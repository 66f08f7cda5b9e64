/*
 * Builds the property settings screen from its fragment, passing the push notification flag as
 * showAllItems and wrapping option clicks and back navigation as callbacks for
 * PropertySettingsContent.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.settings

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import nz.co.fenrevel.property.feature.app.ui.mytrademe.settings.data.PropertySettingsData

@Composable
fun PropertySettingsBodyLambda(fragment: PropertySettingsFragment) {
    val pushNotificationsEnabled = fragment.isPushNotificationsEnabled()
    val onSettingsOptionClick: (PropertySettingsData) -> Unit = { option ->
        fragment.settingsOptionClickHandler(option)
    }

    // The trailing Unit gives this lambda the type () -> Unit, as navigateUp returns Boolean.
    val onBackClick = {
        // Handle back navigation
        fragment.findNavController().navigateUp()
        Unit
    }

    PropertySettingsContent(
        onItemClick = onSettingsOptionClick,
        showAllItems = pushNotificationsEnabled,
        onBackTapped = onBackClick
    )
}
