/*
 * Callback for a reCAPTCHA signup token, or for an error that may be null.
 */
package nz.co.fenrevel.common.registration.recaptcha

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface RecaptchaVerificationObserver {
    fun onTokenReceived(code: String)
    fun onError(error: Exception?)
}
