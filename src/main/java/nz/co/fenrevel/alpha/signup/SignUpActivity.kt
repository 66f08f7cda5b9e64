/*
 * Hosts the sign-up screen: it reads a SignUpConfig from the launching intent, initialises the
 * view model once, and feeds the screen the config's title and description along with the view
 * model's instructions and more-info action. Taps come back as urls, which the activity opens with
 * an ACTION_VIEW intent; when no app can handle one, it shows a snackbar instead.
 */
package nz.co.fenrevel.alpha.signup

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.launch
import nz.co.fenrevel.alpha.R
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.norbenex.compose.theme.TangramTheme

/**
 * The internal alpha sign-up page: the steps to join the alpha program (or to leave it), each
 * opening its link. Only a prompt: nothing in the app waits on it.
 */
class SignUpActivity : ComponentActivity() {

    private val viewModel: SignUpViewModel by ViewModelLazy(
        SignUpViewModel::class,
        SignUpActivityViewModelStoreProvider(this),
        SignUpActivityViewModelProviderFactory(this),
        SignUpActivityCreationExtrasProvider(null, this)
    )

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalArgumentException when the extra is missing; start() always puts it.
        val config = requireNotNull(intent.getParcelableExtra<SignUpConfig>(EXTRA_CONFIG))
        // Only a fresh start initialises the view model; a recreated activity relies on the state
        // the view model already holds.
        if (savedInstanceState == null) viewModel.initialise(config)

        setContent {
            TangramTheme {
                val instructions by viewModel.collectAsState(currentInstructions)
                val moreInfo by viewModel.collectAsState(moreInfoAction)
                val snackbarHostState = remember { SnackbarHostState() }
                val scope = rememberCoroutineScope()
                val noBrowser = getString(R.string.sign_up_no_browser)
                // A null url does nothing; a failed open shows the no-browser message from a
                // coroutine in the composition's scope.
                val open: (String?) -> Unit = { url ->
                    if (url != null && !openUrl(url)) scope.launch { snackbarHostState.showSignUpSnackbar(noBrowser) }
                }
                // More info opens a url only when the current action is an OpenUrl; any other
                // action gives null, and the tap does nothing.
                SignUpScreen(
                    config.titleText,
                    config.descriptionText,
                    ::finish,
                    { open((moreInfo as? OpenUrl)?.url) },
                    { instruction -> open(instruction.url) },
                    instructions,
                    snackbarHostState
                )
            }
        }
    }

    /**
     * Returns false only when no activity can handle the view intent; Uri.parse does not validate,
     * so a malformed url still reaches startActivity.
     */
    private fun openUrl(url: String): Boolean =
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }

    companion object {
        private const val EXTRA_CONFIG = "sign_up_config"

        /**
         * The config travels as a Parcelable extra under EXTRA_CONFIG, which onCreate requires.
         */
        fun start(activity: Activity, config: SignUpConfig) {
            activity.startActivity(Intent(activity, SignUpActivity::class.java).putExtra(EXTRA_CONFIG, config))
        }
    }
}
