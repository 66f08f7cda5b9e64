/*
 * Hosts the basic-profile registration flow in a Material Scaffold with a step app bar, a snackbar
 * host and the flow's screen as content. It reads the step, error flag and error message from the
 * view model's state. The step sets the bar's number and, with a navigation listener that tracks
 * the back stack, whether the back icon shows. Back calls the model and then navigates up, while
 * close only calls the model. When the error flag is true, a snackbar shows the model's message or
 * a default string.
 */
package nz.co.fenrevel.common.registration.basicprofile.ui

import android.annotation.SuppressLint
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.basicprofile.presentation.BasicProfileSteps
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileState
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel
import nz.co.fenrevel.common.registration.ui.StepsAppBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

/**
 * The controller must not be null: it is force-unwrapped when navigating back, when adding the
 * listener and when passing it to the screen.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun CreateBasicProfileScaffold(
    model: CreateBasicProfileViewModel,
    controller: NavHostController? = rememberNavController(),
) {
    // Set only by the destination listener below, so it stays false until the first destination
    // change is reported.
    var hasPreviousBackStackEntry by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Only the truth of this flag decides whether the error snackbar is shown; the message below
    // supplies its text.
    val errorSnackbar = model.collectAsStateWithLifecycle(CreateBasicProfileState::errorEvent)

    val errorSnackbarMessage = model.collectAsStateWithLifecycle(CreateBasicProfileState::errorMessage)

    // The model is told first, then the nav graph pops through the instrumented
    // NavigationController wrapper.
    val onBack: () -> Unit = {
        model.backPress()
        NavigationController.navigateUp(controller!!)
    }

    val onClose: () -> Unit = {
        model.dismiss()
    }

    // Tracks whether there is a previous destination to go back to
    DisposableEffect(controller) {
        // This lambda's controller parameter hides the outer one and is the controller that
        // reported the change.
        val listener = NavController.OnDestinationChangedListener { controller, _, _ ->
            hasPreviousBackStackEntry = controller.previousBackStackEntry != null
        }
        // The effect is keyed on the controller, so a new controller gets a new listener and the
        // old one is removed.
        controller!!.addOnDestinationChangedListener(listener)

        onDispose {
            controller.removeOnDestinationChangedListener(listener)
        }
    }

    val step = model.collectAsStateWithLifecycle(CreateBasicProfileState::step)
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            val showProgressIcon = hasPreviousBackStackEntry && step.value != BasicProfileSteps.VERIFY
            StepsAppBar(
                stepNumber = when (step.value) {
                    // The verify step shows no step number, and the back icon is hidden on it as
                    // well.
                    BasicProfileSteps.VERIFY -> null
                    // Before any step is emitted, the bar shows the email step's number.
                    null, BasicProfileSteps.EMAIL -> BasicProfileSteps.EMAIL.step
                    else -> step.value!!.step
                },
                showBackIcon = showProgressIcon,
                onBack = onBack,
                onClosePressed = onClose,
            )
        },
        snackbarHost = {
            TGSnackBarHost(hostState = snackbarHostState)
        },
        backgroundColor = TangramTheme.colors.TGSurface,
    ) {
        CreateBasicProfileScreen(model, controller!!, onBack, onClose)
        if (errorSnackbar.value) {
            val errorSnackbarMessageDefault = stringResource(id = R.string.registration_failed)
            // Keyed on Unit, this runs once each time the flag turns true, not again while it
            // stays true.
            LaunchedEffect(Unit) {
                // Dismisses any visible snackbar so the new error replaces it instead of waiting
                // behind it.
                snackbarHostState.currentSnackbarData?.dismiss()
                // showSnackbar suspends until the snackbar is dismissed; the remembered scope lets
                // it keep running if the flag turns false and this effect leaves composition.
                scope.launch {
                    snackbarHostState.showSnackbar(
                        errorSnackbarMessage.value ?: errorSnackbarMessageDefault,
                    )
                }
            }
        }
    }
}
