/*
 * Shows the message as a snackbar, suspending until it is dismissed or its action is taken.
 */
package nz.co.fenrevel.alpha.signup

import androidx.compose.material.SnackbarHostState

internal suspend fun SnackbarHostState.showSignUpSnackbar(message: String) {
    showSnackbar(
        message
    )
}
