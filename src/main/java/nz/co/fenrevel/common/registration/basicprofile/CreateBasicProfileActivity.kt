/*
 * Runs the sign-up flow as a Compose screen whose navigation follows view model state. onCreate
 * fills the injected fields from the registration subcomponent, builds the view model from them,
 * and maps its state flow to the current NavigationEvent held as Compose state. navigate turns
 * each event into one action: moving the nav controller to a step route, opening a legal page
 * through WebViewProvider, popping the back stack, or finishing with a result. navigateOnEvent
 * passes each change of that state to navigate.
 */
package nz.co.fenrevel.common.registration.basicprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.basicprofile.presentation.BackPress
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel
import nz.co.fenrevel.common.registration.basicprofile.presentation.DismissCreate
import nz.co.fenrevel.common.registration.basicprofile.presentation.LoginClicked
import nz.co.fenrevel.common.registration.basicprofile.presentation.NavigationEvent
import nz.co.fenrevel.common.registration.basicprofile.presentation.OpenPrivacyPolicyUrl
import nz.co.fenrevel.common.registration.basicprofile.presentation.OpenTermsUrl
import nz.co.fenrevel.common.registration.basicprofile.presentation.ProfileDataEntered
import nz.co.fenrevel.common.registration.basicprofile.presentation.ViewResetEvent
import nz.co.fenrevel.common.registration.basicprofile.ui.CreateBasicProfileScaffold
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.theme.FenreVelTheme

/**
 * Works only when the application object is a DaggerApplication; any other application makes every
 * read throw IllegalArgumentException. Each read calls createSubComponent again.
 */
val Context.registrationComponent: RegistrationComponent
    get() {
        val applicationContext = applicationContext
        if (applicationContext is DaggerApplication) {
            return applicationContext
                .createSubComponent(RegistrationComponent::class.java)
        }
        throw IllegalArgumentException(
            "Could not get ${RegistrationComponent::class.java.name}"
        )
    }

/**
 * Handles one event per call; a step event moves to a screen, while LoginClicked, DismissCreate
 * and a finished step end the activity.
 */
fun FragmentActivity.navigate(
    event: NavigationEvent,
    navController: NavHostController,
    webViewProvider: WebViewProvider
) {
    when (event) {
        ViewResetEvent -> {
            // no-op
        }
        is ProfileDataEntered -> {
            // The route is the enum constant's name, so ProfileDataEntered(NAME) navigates to
            // "NAME" and the nav graph needs routes with those names.
            if (event.step != null) {
                navController.navigate(event.step.name)
            } else {
                // setResult comes before finish so the caller receives this code.
                setResult(Activity.RESULT_OK, Intent().putExtras(intent))
                finish()
            }
        }
        is OpenPrivacyPolicyUrl -> {
            webViewProvider.openPrivacyPolicyUrl(
                this,
                getString(R.string.privacy_policy_title)
            )
        }
        is OpenTermsUrl -> {
            webViewProvider.openTermsUrl(
                this,
                getString(R.string.terms_and_conditions_title)
            )
        }
        LoginClicked -> {
            setResult(Activity.RESULT_FIRST_USER, Intent().putExtras(intent))
            finish()
        }
        BackPress -> when (navController) {
            null -> navController.popBackStack()
            else -> navController.popBackStack()
        }
        DismissCreate -> {
            finish()
        }
    }
}

/**
 * The basic sign-up: email, name and password, then a note to confirm the email address. It ends
 * with RESULT_OK and the launching extras, or RESULT_FIRST_USER when the member chose to log in.
 */
@Instrumented
class CreateBasicProfileActivity : AppCompatActivity() {

    @Inject
    lateinit var webViewProvider: WebViewProvider

    @Inject
    lateinit var viewModelFactory: CreateBasicProfileViewModel.Factory

    /**
     * Resolved on first access from the activity's ViewModelStore, so the instance survives
     * configuration changes; the factory lambda reads viewModelFactory only then, after injection.
     * A null extras producer falls back to the activity's default creation extras.
     */
    private val viewModel: CreateBasicProfileViewModel by ViewModelLazy(
        CreateBasicProfileViewModel::class,
        ViewModelStoreProducer(this),
        { viewModelFactory },
        CreationExtrasProducer(null, this),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any lifecycle
        // work reads them.
        registrationComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The view model outlives recreation, so onViewOpened runs only on a fresh start and not
        // again after rotation or a restored state.
        if (savedInstanceState == null) {
            viewModel.onViewOpened(application)
        }
        setContent {
            FenreVelTheme {
                val navController = rememberNavController()
                // Keying remember on viewModel builds the mapped flow once instead of on every
                // recomposition; the initial ViewResetEvent is a no-op in navigate, so nothing
                // moves before state arrives.
                val navigationEvent = remember(viewModel) { viewModel.stateFlow.map(navigationEventSelector) }
                    .collectAsState(initial = ViewResetEvent)
                NavigateOnEvent(this, navController, navigationEvent)()
                CreateBasicProfileScaffold(viewModel, navController)
            }
        }
    }

    /**
     * Navigates on each new event until the scope ends.
     */
    internal suspend fun navigateOnEvent(navController: NavHostController, navigationEvent: State<NavigationEvent>) {
        // snapshotFlow emits only when the value differs from the previous one, so two equal
        // events in a row, such as ProfileDataEntered(NAME) twice, navigate once. collect does not
        // return on its own and ends with the calling coroutine.
        snapshotFlow { navigationEvent.value }.collect { navigate(it, navController, webViewProvider) }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, CreateBasicProfileActivity::class.java)
    }
}
