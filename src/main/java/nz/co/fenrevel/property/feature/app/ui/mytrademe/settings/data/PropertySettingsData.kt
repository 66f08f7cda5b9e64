package nz.co.fenrevel.property.feature.app.ui.mytrademe.settings.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nz.co.fenrevel.property.R

/**
 * Represents the data for the settings options.
 * @property titleResource The string resource ID for the title of the setting.
 * @property iconResource The drawable resource ID for the icon of the setting.
 */
enum class PropertySettingsData(
    @StringRes val titleResource: Int,
    @DrawableRes val iconResource: Int,
) {
    /**
     * Declaration order fixes each entry's ordinal and its place in values(), so reordering
     * entries changes anything that lists or indexes settings by ordinal.
     */
    NOTIFICATIONS_OPTIONS(R.string.notifications_options, R.drawable.ic_alert),
    SAVED_SEARCHES(R.string.saved_searches, R.drawable.ic_star),
    PRIVACY_OPTIONS(R.string.privacy_options, R.drawable.ic_shield),
    HELP(R.string.help, R.drawable.ic_help),
}
