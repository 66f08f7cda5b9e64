/*
 * View-facing projection of the new-password state: a loading flag and validation errors,
 * defaulting to false and empty.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class ForgotPasswordNewPasswordViewState(
    val isLoading: Boolean = false,
    val validationErrors: List<ForgotPasswordNewPasswordState.ValidationError> = emptyList()
)
