/*
 * One-off events the new-password screen emits: either an alert to show, or a finish that carries
 * the credentials.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.alertables.Alertable

@Instrumented
sealed class ForgotPasswordNewPasswordViewEvent {
    data class ShowError(val error: Alertable) : ForgotPasswordNewPasswordViewEvent()
    data class FinishScreen(val email: String, val password: String) : ForgotPasswordNewPasswordViewEvent()
}
