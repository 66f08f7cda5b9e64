/*
 * Callback-based counterpart to RecaptchaClientHandler that uses the Tasks client. initClient
 * starts creating the client asynchronously and stores it only in the success listener.
 * getReCaptchaVerificationCode runs the signup action and reports the token or the failure to the
 * observer. trackRegistration records the final registration outcome.
 */
package nz.co.fenrevel.common.registration.recaptcha

import android.app.Application

import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

@Instrumented
class RecaptchaHandler(
    private val siteKey: String,
    private val instrumentationProvider: InstrumentationProvider
) {

    /**
     * Null until the creation task succeeds, and it stays null if creation fails.
     */
    private var recaptchaTasksClient: RecaptchaTasksClient? = null

    fun initClient(application: Application) {
        Recaptcha.getTasksClient(application, siteKey)
            .addOnSuccessListener { tasksClient ->
                recaptchaTasksClient = tasksClient
                instrumentationProvider.track(InstrumentationEvent.Registration.ClientConnected)
            }
            .addOnFailureListener {
                instrumentationProvider.track(InstrumentationEvent.Registration.ClientNotConnected)
            }
    }

    fun getReCaptchaVerificationCode(observer: RecaptchaVerificationObserver) {
        // Calls made before creation finishes, or after it failed, get onError with no exception,
        // and the safe call below then does nothing.
        if (recaptchaTasksClient == null) {
            observer.onError(null)
        }

        recaptchaTasksClient?.executeTask(RecaptchaAction.SIGNUP)
            ?.addOnSuccessListener { result ->
                instrumentationProvider.track(InstrumentationEvent.Registration.ClientVerified)
                // Runs only once the task completes, not during this call.
                observer.onTokenReceived(result)
            }
            ?.addOnFailureListener { exception ->
                instrumentationProvider.track(InstrumentationEvent.Registration.ClientNotVerified)
                observer.onError(exception)
            }
    }

    /**
     * Only records the outcome that the caller passes in.
     */
    fun trackRegistration(isSuccess: Boolean) {
        if (isSuccess) {
            instrumentationProvider.track(InstrumentationEvent.Registration.RegistrationSuccess)
        } else {
            instrumentationProvider.track(InstrumentationEvent.Registration.RegistrationFailed)
        }
    }
}
