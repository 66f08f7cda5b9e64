/*
 * Shows the settings list as Compose content built around the fragment, which calls back into it.
 * The push flag decides whether the notification entries apply. Each tapped option goes either to
 * a navigation-graph action or, for help, to a custom tab. Injection in onCreate must come before
 * both helpers, as they read the injected fields.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import javax.inject.Inject
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.config.subconfig.PropertySubConfig
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.ui.mytrademe.settings.data.PropertySettingsData
import nz.co.fenrevel.webview.api.TMWebView

/**
 * The app's settings: notifications and saved searches (where push notifications are on), privacy
 * options and help.
 */
class PropertySettingsFragment : Fragment() {
    @Inject lateinit var webView: TMWebView
    @Inject lateinit var appConfig: RemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PropertyApplication.getInstance().component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { PropertySettingsThemeLambda(this@PropertySettingsFragment) } }

    /**
     * False when the sub-config is absent or its flag is null, so a missing config counts as push
     * turned off.
     */
    fun isPushNotificationsEnabled(): Boolean =
        appConfig.getSubConfig(PropertySubConfig::class)?.isFavouritePushEnabled ?: false

    fun settingsOptionClickHandler(option: PropertySettingsData) {
        when (option) {
            PropertySettingsData.NOTIFICATIONS_OPTIONS ->
                findNavController().navigate(R.id.action_property_settings_to_notifications_options)
            PropertySettingsData.SAVED_SEARCHES -> findNavController().navigate(R.id.action_navigate_to_saved_searches)
            PropertySettingsData.PRIVACY_OPTIONS ->
                findNavController().navigate(R.id.action_property_settings_to_privacy_options)
            // Help is the one option outside the navigation graph; it opens in a custom tab over
            // the hosting activity.
            PropertySettingsData.HELP -> webView.launchCustomTab(requireActivity(), HELP_URL, true)
        }
    }

    /**
     * Holds the help address opened above.
     */
    private companion object {
        const val HELP_URL = "https://help.marketplace.example/"
    }
}
