/*
 * Immutable snapshot the screen renders; the defaults describe an idle screen with no suggested
 * email and no error.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ForgotPasswordRequestEmailViewState(
        val suggestedEmail: String? = null,
        val isLoading: Boolean = false,
        val showMissingEmailError: Boolean = false
)
