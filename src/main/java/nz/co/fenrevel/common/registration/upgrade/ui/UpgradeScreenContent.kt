/*
 * Declares a four-step profile upgrade flow as a navigation graph with address, username,
 * date-of-birth and phone-number destinations, starting at "ADDRESS". Each destination reads one
 * slice of the view model's state and sends user input back to it as callbacks. The caller's
 * navController picks which route is shown, and the slide transitions play whenever it changes.
 * Back on the first step calls onDismiss; back on any later step calls onBackPress.
 */
package nz.co.fenrevel.common.registration.upgrade.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.registration.ui.EditAddressScreen
import nz.co.fenrevel.common.registration.ui.EditDateOfBirthScreen
import nz.co.fenrevel.common.registration.ui.EditPhoneNumberScreen
import nz.co.fenrevel.common.registration.ui.EditUsernameScreen
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileState
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileViewModel

/**
 * titleState and openUrl are only passed to the address step, while onDismiss and onBackPress are
 * split between the first step and the later steps.
 */
@Composable
internal fun UpgradeScreenContent(
    viewModel: UpgradeProfileViewModel,
    titleState: MutableState<Boolean>,
    openUrl: () -> Unit,
    navController: NavHostController,
    onBackPress: () -> Unit,
    onDismiss: () -> Unit
) {
    // Each collection maps the whole UpgradeProfileState to one property, so each destination
    // reads only its own slice.
    val addressState = viewModel.collectAsStateWithLifecycle(UpgradeProfileState::addressState)
    val usernameState = viewModel.collectAsStateWithLifecycle(UpgradeProfileState::usernameState)
    val dobState = viewModel.collectAsStateWithLifecycle(UpgradeProfileState::dobState)
    // The phone-number slice is collected just like the three above it.
    val phoneNumberState =
        viewModel.collectAsStateWithLifecycle(UpgradeProfileState::phoneNumberState)

    // The verticalScroll modifier wraps the whole host, so whichever destination is shown scrolls
    // inside the fillMaxSize bounds.
    NavHost(
        navController = navController,
        startDestination = "ADDRESS",
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        enterTransition = remember {
            {
                // Forward navigation slides the incoming screen toward the left, and tween() uses
                // its default duration and easing.
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween()
                )
            }
        },
        exitTransition = remember {
            {
                // The outgoing screen also moves left on forward navigation, so both screens
                // travel the same way.
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween()
                )
            }
        },
        popEnterTransition = remember {
            {
                // Pop transitions use Right, which reverses the forward direction when a step is
                // popped off the back stack.
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween()
                )
            }
        },
        popExitTransition = remember {
            {
                // The screen being popped leaves toward the right, matching popEnterTransition.
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween()
                )
            }
        },

        ) {
        // As the start destination, this step has no earlier screen to pop back to.
        composable("ADDRESS") {
            // Back here leaves the whole flow through onDismiss rather than onBackPress. The
            // handler is re-remembered whenever onDismiss changes.
            BackHandler(
                onBack = remember(onDismiss) {
                    { onDismiss() }
                }
            )
            // Every callback is remembered with viewModel as its key, so the same lambda instance
            // is reused until a different view model is passed. The loading, selection and error
            // values are read from addressState on each recomposition.
            EditAddressScreen(
                isLoading = addressState.value.isLoading,
                changeTitle = titleState,
                selectedAddress = addressState.value.selectedAddress,
                suggestionList = addressState.value.suggestionList,
                isAddressEmpty = addressState.value.isAddressEmpty,
                onAddressEntered = remember(viewModel) {
                    { value ->
                        viewModel.onAddressEntered(
                            value
                        )
                    }
                },
                onSelectionCleared = remember(viewModel) { { viewModel.onSelectionCleared() } },
                onAddressSelected =
                remember(viewModel) { { value -> viewModel.onAddressSelection(value) } },
                update = remember(viewModel) { { viewModel.updateAddress() } },
                onAddressNotAvailable = remember(viewModel) { { viewModel.onAddressNotAvailable() } },
                onStreetChanged = remember(viewModel) { { viewModel.onStreetChanged(it) } },
                onSuburbChanged = remember(viewModel) { { viewModel.onSuburbChanged(it) } },
                onCityChanged = remember(viewModel) { { viewModel.onCityChanged(it) } },
                onPostCodeChanged = remember(viewModel) { { viewModel.onPostCodeChanged(it) } },
                openUrl = remember(openUrl) { { openUrl() } },
                onCountryChanged = remember(viewModel) { { viewModel.onCountryChanged(it) } },
                onSubmitError = addressState.value.fieldError
            )
        }

        // Every later step follows the same pattern: a back handler plus one screen bound to its
        // state slice.
        composable("USERNAME") {
            // Back on this step, and on the two steps after it, goes to onBackPress, keyed so a
            // new callback replaces the old one.
            BackHandler(
                onBack = remember(onBackPress) { { onBackPress() } }
            )
            // Unlike the other steps, this screen receives enabled, which is the negation of
            // isLoading. So while a request is loading, the fields are disabled.
            EditUsernameScreen(
                enabled = !usernameState.value.isLoading,
                username = usernameState.value.userName,
                suggestion = usernameState.value.suggestedName,
                onUsernameEntry = remember(viewModel) { viewModel::onUsernameEntered },
                onUsernameSelection = remember(viewModel) { viewModel::onUsernameSelected },
                nextPressed = remember(viewModel) { { viewModel.updateUserName() } },
                errorMessage = usernameState.value.fieldError
            )
        }

        composable("DOB") {
            BackHandler(
                onBack = remember(onBackPress) { { onBackPress() } }
            )
            // The date is passed as an already formatted string together with the isBelow18 flag,
            // and choosing a date is left to viewModel.openDatePicker.
            EditDateOfBirthScreen(
                isLoading = dobState.value.isLoading,
                formattedDate = dobState.value.formattedDate,
                isUserBelow18 = dobState.value.isBelow18,
                openDatePickerDialog = remember(viewModel) { viewModel::openDatePicker },
                update = remember(viewModel) { viewModel::updateDateOfBirth },
                onSubmitError = dobState.value.fieldError
            )
        }

        composable("PHONE") {
            BackHandler(
                onBack = remember(onBackPress) { { onBackPress() } }
            )
            // Phone input and submit are bound as method references to the view model, remembered
            // per viewModel instance.
            EditPhoneNumberScreen(
                isLoading = phoneNumberState.value.isLoading,
                phoneNumber = phoneNumberState.value.phoneNumber,
                onPhoneNumberEntered = remember(viewModel) { viewModel::onPhoneNumber },
                update = remember(viewModel) { viewModel::updatePhoneNumber },
                onSubmitError = phoneNumberState.value.fieldError
            )
        }
    }
}
