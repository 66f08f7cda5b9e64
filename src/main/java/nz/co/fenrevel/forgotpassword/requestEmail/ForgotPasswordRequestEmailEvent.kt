/*
 * Events fed to the request-email state reducer: setting a suggested email, starting or stopping
 * loading, and flagging the email as missing.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed class ForgotPasswordRequestEmailEvent {
    data class ProvideSuggestedEmail(val email: String?) : ForgotPasswordRequestEmailEvent()
    object StartLoading : ForgotPasswordRequestEmailEvent()
    object StopLoading : ForgotPasswordRequestEmailEvent()
    object SetEmailMissing : ForgotPasswordRequestEmailEvent()
}
