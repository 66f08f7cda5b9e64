/*
 * Hosts the basic-profile sign-up flow as a nested navigation graph with four routes: EMAIL, NAME,
 * PASSWORD and VERIFY. Each route shows one step screen, feeds it fields read from the view
 * model's CreateBasicProfileState, and passes user input back to view model methods. Next presses
 * report the finished step through onNextPressed. This function never calls navigate itself, so
 * moving between routes relies on whatever else drives the passed-in navController. System back
 * either dismisses the whole flow or defers to onBackPress, depending on the route.
 */
package nz.co.fenrevel.common.registration.basicprofile.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.registration.basicprofile.presentation.BasicProfileSteps
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileState
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel
import nz.co.fenrevel.common.registration.ui.CreateEmailScreen
import nz.co.fenrevel.common.registration.ui.CreateFullNameScreen
import nz.co.fenrevel.common.registration.ui.CreatePasswordScreen
import nz.co.fenrevel.common.registration.ui.VerifyNewProfileScreen

@Composable
fun CreateBasicProfileScreen(
    viewModel: CreateBasicProfileViewModel,
    navController: NavHostController,
    onBackPress: () -> Unit,
    onDismiss: () -> Unit
) {
    // Each step reads its own field, picked from the shared state by a property reference and
    // collected with lifecycle awareness.
    val emailState by viewModel.collectAsStateWithLifecycle(CreateBasicProfileState::emailState)
    val firstNameState by viewModel.collectAsStateWithLifecycle(CreateBasicProfileState::firstName)
    val lastNameState by viewModel.collectAsStateWithLifecycle(CreateBasicProfileState::lastName)
    val passwordState by viewModel.collectAsStateWithLifecycle(CreateBasicProfileState::password)
    val loadingState by viewModel.collectAsStateWithLifecycle(CreateBasicProfileState::recaptchaLoading)
    // A single modifier fills the screen and scrolls vertically. It is applied to the NavHost, so
    // each route's content scrolls inside the same container.
    val modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())

    // Forward navigation slides content to the left. Popping the back stack slides it to the
    // right, so the motion matches the direction of the move.
    NavHost(
        navController = navController,
        startDestination = "EMAIL",
        modifier = modifier,
        enterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween())
        },
        exitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween())
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween())
        },
        popExitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween())
        },
    ) {
        composable("EMAIL") {
            // Back on the start destination closes the flow through onDismiss rather than stepping
            // back, since nothing sits beneath EMAIL in this graph.
            BackHandler(true) { onDismiss() }
            CreateEmailScreen(
                isLoading = emailState.emailAddressLoading,
                emailAddress = emailState.emailAddress,
                emailIsAvailable = emailState.emailEverEntered,
                onAddressEntered = { address -> viewModel.onEmailEntered(address) },
                onNextButtonPressed = { viewModel.onNextPressed(BasicProfileSteps.EMAIL) },
                onSignIn = { viewModel.login() }
            )
        }
        composable("NAME") {
            // The middle steps leave back handling to the caller's onBackPress.
            BackHandler(true) { onBackPress() }
            CreateFullNameScreen(
                firstNameState = firstNameState,
                lastNameState = lastNameState,
                onFirstNameEntered = { viewModel.onFirstNameEntered(it) },
                onLastNameEntered = { viewModel.onLastNameEntered(it) },
                onNextPressed = { viewModel.onNextPressed(BasicProfileSteps.NAME) }
            )
        }
        composable("PASSWORD") {
            BackHandler(true) { onBackPress() }
            // The password step's loading indicator follows recaptchaLoading rather than a
            // password-specific flag.
            CreatePasswordScreen(
                isLoading = loadingState,
                passwordState = passwordState,
                openPrivacy = { viewModel.openPrivacyUrl() },
                openTerms = { viewModel.openTermsUrl() },
                onPasswordEntered = { viewModel.onPasswordEntered(it) },
                onNextPressed = { viewModel.onNextPressed(BasicProfileSteps.PASSWORD) }
            )
        }
        composable("VERIFY") {
            // Once verification is reached, back dismisses the flow instead of returning to the
            // password step.
            BackHandler(true) { onDismiss() }
            VerifyNewProfileScreen()
        }
    }
}
