/*
 * Wraps the suspending reCAPTCHA client. initClient builds it on the given dispatcher, stores it
 * only when creation succeeds, and tracks whether it connected. retrieveReCaptchaVerification then
 * runs the signup action, hands the token to onSuccess and tracks whether verification passed.
 * initClient must have succeeded first, because the client field is lateinit.
 */
package nz.co.fenrevel.common.registration.recaptcha

import android.app.Application

import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

@Instrumented
class RecaptchaClientHandler(
    private val siteKey: String,
    val instrumentationProvider: InstrumentationProvider,
    private val dispatcher: CoroutineDispatcher
) {

    private lateinit var recaptchaClient: RecaptchaClient

    internal suspend fun initClient(application: Application) {
        withContext(dispatcher) {
            val recaptchaClientState = Recaptcha.getClient(application, siteKey)

            // On failure the field stays unset, and the branch below records the failure instead.
            if (recaptchaClientState.isSuccess) {
                recaptchaClient = recaptchaClientState.getOrThrow()
                instrumentationProvider.track(InstrumentationEvent.Registration.ClientConnected)
            }

            recaptchaClientState.exceptionOrNull()?.apply {
                instrumentationProvider.track(InstrumentationEvent.Registration.ClientNotConnected)
            }

            recaptchaClientState
        }
    }

    internal suspend fun retrieveReCaptchaVerification(onSuccess: (token: String) -> Unit) {
        val recaptchaTokenResult = recaptchaClient.execute(RecaptchaAction.SIGNUP)

        if (recaptchaTokenResult.isSuccess) {
            val recaptchaToken = recaptchaTokenResult.getOrNull()
            instrumentationProvider.track(InstrumentationEvent.Registration.ClientVerified)
            // A successful result holds a token, so the non-null assertion passes here.
            onSuccess(recaptchaToken!!)
        }

        recaptchaTokenResult.exceptionOrNull()?.apply {
            instrumentationProvider.track(InstrumentationEvent.Registration.ClientNotVerified)
            // The failure is rethrown after it is tracked, so callers must catch it, and onSuccess
            // is not called.
            throw this
        }
    }
}
