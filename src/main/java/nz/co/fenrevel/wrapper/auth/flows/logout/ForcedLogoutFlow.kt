/*
 * Performs a forced logout behind a blocking progress dialog, then asks the user whether to log in
 * again. A fresh JavaScript-enabled WebView goes to DefaultLogoutFlow while the caller's
 * endSession runs alongside it. Only when both finish does AuthService have its state cleared and
 * its forced-logout flag reset. Dialogs and a WebView are created here, so logout should run on
 * the main thread.
 */
package nz.co.fenrevel.wrapper.auth.flows.logout

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.R

@Instrumented
internal class ForcedLogoutFlow(
    private val activity: ComponentActivity,
    private val authService: AuthService,
    private val endSession: suspend () -> Unit
) {

    /**
     * Does the actual web logout; this class adds the dialogs and state clearing around it.
     */
    private val delegate = DefaultLogoutFlow(authService)

    enum class Result {
        LoginAgain,
        StayLoggedOut,
    }

    @SuppressLint("SetJavaScriptEnabled")
    suspend fun logout(): Result = coroutineScope {
        // Indeterminate and not cancelable, so the user cannot dismiss it while logout is still
        // running.
        val progressDialog = ProgressDialog.show(
                activity,
                null,
                activity.getString(R.string.force_logout_logging_you_out),
                true,
                false,
        )
        // The web logout and the session end run in parallel
        val loggedOutWebView = async {
            val webView = WebView(activity).apply {
                settings.javaScriptEnabled = true
            }
            logout(webView)
        }
        val sessionEnded = async { endSession() }
        // Both must finish before local state is cleared; if either throws, the dialog is dismissed
        // and the clearing below is skipped.
        try {
            // Inside coroutineScope, a failure in one job cancels the other, and awaitAll rethrows
            // it.
            awaitAll(loggedOutWebView, sessionEnded)
            authService.clearState()
            // Reached only on success, so a failed logout leaves the forced-logout flag set.
            authService.setForcedLogoutRequired(false)
        } finally {
            progressDialog.dismiss()
        }

        // Runs after finally, so the prompt never overlaps the progress dialog.
        return@coroutineScope if (promptForReauthentication()) Result.LoginAgain else Result.StayLoggedOut
    }

    private suspend fun promptForReauthentication(): Boolean {
        // Suspends until a button resumes it; setCancelable(false) stops the dialog from closing
        // without a resume.
        return suspendCancellableCoroutine { cont ->
            val dialog = AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.session_expired))
                    .setMessage(activity.getString(R.string.force_log_out_message))
                    .setPositiveButton(activity.getString(R.string.force_logout_login)) { dialog, _ ->
                        dialog.dismiss()
                        cont.resume(true)
                    }
                    .setNegativeButton(activity.getString(R.string.force_logout_cancel)) { dialog, _ ->
                        dialog.dismiss()
                        cont.resume(false)
                    }
                    .setCancelable(false)
                    .show()
            // Keeps the dialog from outliving a cancelled caller.
            cont.invokeOnCancellation { dialog.dismiss() }
        }
    }

    /**
     * Also called by logout() above with its own new WebView.
     */
    suspend fun logout(webView: WebView) {
        delegate.logout(webView)
    }
}
