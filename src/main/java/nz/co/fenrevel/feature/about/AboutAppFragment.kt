/*
 * Builds the About screen from a view binding. Dagger injects the fields in onAttach, onCreate
 * gets the view model and starts the staff check, and onViewCreated wires each row. Actions that
 * need another app go through open, which shows a toast instead of crashing when no app handles
 * the intent. Web pages go through openPage, which needs a URL from remote config and opens a
 * custom tab. The testing row follows an observed state from the view model, and the fragment is
 * handed to a leak watcher once destroyed.
 */
package nz.co.fenrevel.feature.about

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.about.acknowledgements.AcknowledgementsActivity
import nz.co.fenrevel.feature.about.analytics.Screen
import nz.co.fenrevel.feature.about.api.AboutConfig
import nz.co.fenrevel.feature.about.api.AboutLeakListener
import nz.co.fenrevel.feature.about.api.AboutListener
import nz.co.fenrevel.feature.about.config.AboutSubConfig
import nz.co.fenrevel.feature.about.databinding.AccountAboutFragmentBinding
import nz.co.fenrevel.feature.about.di.getAboutComponent
import nz.co.fenrevel.feature.about.internalutils.observeNonNull
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.TMWebView

/**
 * About the app: its version (five taps unlock the debug drawer for staff), rating it, feedback,
 * the testing programme, the terms, privacy policy and code of conduct pages, the open-source
 * licences and the acknowledgements.
 */
class AboutAppFragment : Fragment(R.layout.account_about_fragment) {
    /**
     * These are set by the injection in onAttach; reading any of them before then throws.
     */
    lateinit var sessionManager: SessionManager
    lateinit var aboutListener: AboutListener
    lateinit var analytics: Analytics
    lateinit var remoteConfig: RemoteConfig
    lateinit var webView: TMWebView
    lateinit var logger: Logger
    lateinit var aboutConfig: AboutConfig
    lateinit var aboutLeakListener: AboutLeakListener
    /**
     * Builds the view model with its injected dependencies.
     */
    internal lateinit var viewModelFactory: ViewModelFactory<AboutAppViewModel>

    private lateinit var viewModel: AboutAppViewModel

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so every field is set by the time onCreate runs.
        context.getAboutComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[AboutAppViewModel::class.java]
        // Starts the staff check whose result giveFeedback later reads.
        viewModel.fetchIsStaffStatus()
        // Tracked only on first creation, not when the fragment is restored from saved state.
        if (savedInstanceState == null) analytics.track(Screen.ScreenView.AboutTheApp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = AccountAboutFragmentBinding.bind(view)
        // Null when remote config has no such sub-config, in which case every page row shows the
        // not-found toast.
        val urls = remoteConfig.getSubConfig(AboutSubConfig::class)
        binding.toolbar.setTitle(R.string.account_about_title)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.versionTextView.text = getString(R.string.account_about_version, aboutConfig.versionName)
        binding.versionTextView.setOnClickListener {
            // The view's lifecycle scope cancels this with the view; a true result updates the
            // drawer only when the activity implements DebugDrawListener.
            viewLifecycleOwner.lifecycleScope.launch {
                if (viewModel.appVersionClicked()) (activity as? DebugDrawListener)?.updateDebugDrawerState()
            }
        }
        // Goes through open, so a device with no app for the store link shows a toast.
        binding.rateOurAppCell.setOnClickListener { open(Intent(Intent.ACTION_VIEW, Uri.parse(aboutConfig.playStoreUri))) }
        // Hidden by config, though its click listener is still set.
        binding.giveUsFeedbackCell.visibility = if (aboutConfig.isFeedbackEnabled) View.VISIBLE else View.GONE
        binding.giveUsFeedbackCell.setOnClickListener { giveFeedback() }
        // Observed per view lifecycle; any state other than Shown hides the row.
        viewModel.testingSignUpState.observeNonNull(viewLifecycleOwner) { state ->
            binding.betaSignUpCell.visibility = if (state is Shown) View.VISIBLE else View.GONE
            if (state is Shown) {
                binding.betaSignUpCell.text = getString(
                    if (state.isInAlpha) R.string.internal_testing_opt_out_cell_title else R.string.internal_testing_opt_in_cell_title
                )
                // Passes the current alpha state so the listener can opt the member out or in.
                binding.betaSignUpCell.setOnClickListener { aboutListener.onBetaSignUp(requireActivity(), state.isInAlpha) }
            }
        }
        binding.termsAndConditionsTextView.setOnClickListener { openPage(urls?.termsAndConditionsUrl, Screen.ScreenView.TermsAndConditions) }
        binding.privacyPolicyTextView.setOnClickListener { openPage(urls?.privacyPolicyUrl, Screen.ScreenView.PrivacyPolicy) }
        binding.codeOfConductTextView.setOnClickListener { openPage(urls?.codeOfConductUrl, Screen.ScreenView.CodeOfConduct) }
        binding.openSourceLicensesTextView.setOnClickListener {
            analytics.track(Screen.ScreenView.OpenSourceLicenses)
            // Titles the licences screen with this row's text.
            OssLicensesMenuActivity.setActivityTitle(binding.openSourceLicensesTextView.text.toString())
            startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
        }
        binding.acknowledgementsTextView.setOnClickListener {
            startActivity(Intent(requireContext(), AcknowledgementsActivity::class.java))
        }
    }

    /** Staff send feedback through the app's own form; members by email. */
    private fun giveFeedback() {
        // Reads the staff flag's current value at the moment of the tap.
        if (viewModel.isStaff().value) {
            // Passes an empty name when the session has none.
            aboutListener.onInternalFeedbackClick(requireActivity(), sessionManager.fullName.orEmpty())
            return
        }
        // A mailto URI with ACTION_SENDTO limits handlers to email apps; the body carries the
        // version name.
        open(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + aboutConfig.feedbackEmailAddress))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_email_subject))
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.feedback_email_body, aboutConfig.versionName))
        )
    }

    private fun openPage(url: String?, screen: Screen) {
        // A null or blank URL shows the toast and skips tracking.
        if (url.isNullOrBlank()) {
            Toast.makeText(requireContext(), R.string.error_opening_website_url_not_found, Toast.LENGTH_SHORT).show()
            return
        }
        // Tracked only once a URL exists.
        analytics.track(screen)
        webView.launchCustomTab(requireActivity(), url, true)
    }

    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logger.logException(Log.WARN, TAG, e)
            Toast.makeText(requireContext(), R.string.error_opening_website_url_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands the fragment to the leak listener after destruction, under the tag.
        aboutLeakListener.watchRef(this, TAG)
    }

    private companion object {
        /**
         * Also the log tag used by open.
         */
        const val TAG = "AboutAppFragment"
    }
}
