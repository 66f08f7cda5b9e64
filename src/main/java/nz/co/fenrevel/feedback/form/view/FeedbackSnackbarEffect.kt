/*
 * Turns the form's send result into a Compose snackbar. The caller passes state holders for the
 * result, the shown flag and both text fields. The function then launches a coroutine that builds
 * the message and suspends on showSnackbar until the snackbar closes.
 */
package nz.co.fenrevel.feedback.form.view

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feedback.data.model.FeedbackResult

// Shows the send outcome once per result; a successful send also clears the form fields.
fun CoroutineScope.showFeedbackSnackbar(
    snackBarShown: MutableState<Boolean>,
    feedbackResult: State<Async<FeedbackResult>>,
    sendSuccessString: String,
    sendFailedString: String,
    snackbarHostState: SnackbarHostState,
    titleText: MutableState<String>,
    bodyText: MutableState<String>
) {
    // Acts only on a finished result, Success or Error, that is not yet marked shown; any other
    // Async value does nothing.
    if (
        (feedbackResult.value is Async.Success || feedbackResult.value is Async.Error)
        && !snackBarShown.value
    ) {
        launch {
            val message =
                if (feedbackResult.value is Async.Success) {
                    titleText.value = ""
                    bodyText.value = ""
                    sendSuccessString
                } else {
                    // For an Error, the exception's message is appended; a null message leaves the
                    // failure string followed by ". " with nothing after it.
                    val errorMessage =
                        when (val result = feedbackResult.value) {
                            is Async.Success -> result().errorMessage ?: ""
                            is Async.Error -> result.error.message ?: ""
                            else -> ""
                        }
                    "$sendFailedString. $errorMessage"
                }
            // Both outcomes set the flag, so later calls skip this result once the snackbar has
            // closed.
            when (snackbarHostState.showSnackbar(message)) {
                SnackbarResult.Dismissed -> snackBarShown.value = true
                SnackbarResult.ActionPerformed -> snackBarShown.value = true
            }
        }
    }
}
