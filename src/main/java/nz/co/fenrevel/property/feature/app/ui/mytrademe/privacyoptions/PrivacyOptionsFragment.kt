/*
 * Shows the ad data sharing switch in Compose and keeps it in step with the stored preference.
 * onCreate injects the fields, shows the stored choice at once, then refreshes the ad options on
 * the IO dispatcher and reads the preference again. A change from the switch goes through
 * onOptInChanged, which writes optedIn only when the manager reports success. Because optedIn is
 * Compose state, each of these writes recomposes the content.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.property.config.PropertyPreferences
import nz.co.fenrevel.property.config.subconfig.PropertySubConfig
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.feature.ads.AdOptionsManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * The member's choice to share data for ads, kept on the server through [AdOptionsManager], with
 * the privacy articles to read.
 */
class PrivacyOptionsFragment : Fragment() {
    /**
     * Filled by the component in onCreate, so reading any of these lateinit fields before then
     * throws.
     */
    @Inject lateinit var adOptionsManager: AdOptionsManager
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var preferences: PropertyPreferences
    @Inject lateinit var webView: TMWebView

    private var optedIn by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the preference is read on the next line.
        PropertyApplication.getInstance().component.inject(this)
        optedIn = preferences.adDataSharingAllowed
        lifecycleScope.launch {
            // A failed refresh is swallowed by runCatching, and the preference is read again
            // either way, so the switch shows whatever is stored.
            runCatching { withContext(Dispatchers.IO) { initialiseAdOptions() } }
            optedIn = preferences.adDataSharingAllowed
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                TangramTheme {
                    // keyed on the choice: the content's switch takes it only when first composed
                    TGSurface { key(optedIn) {
                        PrivacyOptionsContent(
                            optedIn = optedIn,
                            privacyInfoDesc = remoteConfig.getSubConfig(PropertySubConfig::class)
                                ?.accountPrivacyOptInInfo.orEmpty(),
                            onBackTapped = { findNavController().navigateUp() },
                            onOptInChanged = PrivacyOptionsOptInChanged(this@PrivacyOptionsFragment),
                            onLearnMoreOptionTapped = PrivacyOptionsLearnMoreTapped(this@PrivacyOptionsFragment),
                        )
                    } }
                }
            }
        }

    /**
     * Saves the choice with the server and in the preferences, off the main thread: the manager
     * stores it through the preferences' blocking writes.
     */
    fun onOptInChanged(optIn: Boolean) {
        lifecycleScope.launch {
            // Only a true result moves optedIn; a false result or a thrown error leaves the shown
            // choice as it was.
            if (runCatching { withContext(Dispatchers.IO) { adOptionsManager.allowDataSharing(optIn) } }.getOrDefault(false)) {
                optedIn = optIn
            }
        }
    }

    fun onLearnMoreOptionTapped(option: LearnMoreOptions) {
        // requireActivity throws if the fragment is no longer attached when the tap arrives.
        webView.launchCustomTab(requireActivity(), option.url, true)
    }
}
