/*
 * Drives sign-in as a chain of LoginProgress values in a MutableStateFlow: NotStarted,
 * AwaitingSharedLogin (only with sharing on), InLoginFlow, then InitialisingSession. Each step
 * sets the next value when its work is done, and a collector started in onPostCreate handles each
 * value. A Compose state field picks what is shown (spinner, shared-login offer or the one
 * WebView). A CompletableDeferred carries the tap on the offer back to the suspended step.
 */
package nz.co.fenrevel.wrapper.auth

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.wrapper.auth.flows.login.DefaultLoginFlow
import nz.co.fenrevel.wrapper.auth.flows.login.LoginNavigationCallbacks
import nz.co.fenrevel.wrapper.auth.login.LoginResult
import nz.co.fenrevel.wrapper.auth.login.SessionInitialisationResult
import nz.co.fenrevel.wrapper.auth.login.SharedLoginResult
import nz.co.fenrevel.wrapper.auth.sharing.AuthSessionProvider
import nz.co.fenrevel.wrapper.auth.sharing.SharedSession
import nz.co.fenrevel.wrapper.auth.sharing.queryForSharedSession
import nz.co.fenrevel.wrapper.auth.sharing.setIdsrv
import nz.co.fenrevel.wrapper.auth.ui.LoginScreenState
import nz.co.fenrevel.wrapper.auth.ui.SharedLoginContent
import nz.norbenex.compose.theme.TangramTheme

/**
 * Sign-in screen: offers the session of another app of the maker when login sharing is on, then
 * runs the auth host's login page in a WebView and, once signed in, lets the app set up its
 * session through [onLoginSuccess].
 */
abstract class AuthActivity : ComponentActivity(), LoginNavigationCallbacks {

    /**
     * Builds the login request, and gives the server domain that the shared identity cookie is set
     * for.
     */
    abstract val authService: AuthService

    /**
     * When false, NotStarted goes straight to InLoginFlow and no shared session is queried.
     */
    abstract val enableLoginSharing: Boolean

    /**
     * Authority of the other app's [AuthSessionProvider] that shares its session.
     */
    abstract val sessionAuthority: String

    /**
     * Called after a successful WebView login; its result decides whether an intent is started
     * before the activity finishes.
     */
    abstract suspend fun onLoginSuccess(): SessionInitialisationResult

    /**
     * Held per instance, so a recreated activity starts again from NotStarted.
     */
    private val loginProgress = MutableStateFlow(LoginProgress.NotStarted)

    private var screenState: LoginScreenState by mutableStateOf(LoginScreenState.Loading)

    /**
     * Replaced before each offer is shown, since a completed deferred ignores later complete
     * calls; a second tap therefore has no effect.
     */
    private var sharedLoginChoice = CompletableDeferred<SharedLoginResult>()

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once and handed to AndroidView and to the login flow, so both use the same
        // instance; the login page needs JavaScript.
        webView = WebView(this).apply { settings.javaScriptEnabled = true }
        setContent {
            TangramTheme {
                Column(Modifier.fillMaxSize()) {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = { finish() }) {
                                Icon(Icons.Default.Close, stringResource(R.string.content_desc_close))
                            }
                        },
                        backgroundColor = colorResource(R.color.auth_service_toolbar_background),
                    )
                    Box(Modifier.fillMaxSize()) {
                        when (val state = screenState) {
                            LoginScreenState.Loading -> AndroidView(factory = { ProgressBar(it) }, modifier = Modifier.align(Alignment.Center))
                            LoginScreenState.Login -> AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
                            is LoginScreenState.SharedLogin -> SharedLoginContent(
                                logoId = null,
                                memberName = state.memberName,
                                appName = state.appName,
                                appIcon = state.appIcon,
                                onContinueAsClick = { sharedLoginChoice.complete(sharedSessionChoice()) },
                                onSwitchAccountsClick = { sharedLoginChoice.complete(SharedLoginResult.Declined) },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val processLogin = AuthActivityOnPostCreate1(this)
        // collectLatest cancels handling of a value when a newer one arrives, so each step sets
        // loginProgress only as its last action. Running after onCreate means webView is already
        // set.
        lifecycleScope.launch { loginProgress.collectLatest { processLogin(it) } }
    }

    private var sharedSession: SharedSession.Available? = null

    /**
     * With no stored session even "continue" counts as Declined, so no cookie is set.
     */
    private fun sharedSessionChoice(): SharedLoginResult =
        sharedSession?.let { SharedLoginResult.Accepted(it.idsrv) } ?: SharedLoginResult.Declined

    internal suspend fun processLogin(loginProgress: LoginProgress) {
        when (loginProgress) {
            LoginProgress.NotStarted -> this.loginProgress.value =
                if (enableLoginSharing) LoginProgress.AwaitingSharedLogin else LoginProgress.InLoginFlow

            LoginProgress.AwaitingSharedLogin -> {
                // Runs the provider query off the main thread; any exception it throws counts as
                // no shared session.
                val session = withContext(Dispatchers.IO) {
                    runCatching {
                        contentResolver.queryForSharedSession(AuthSessionProvider.getSessionContentUri(sessionAuthority))
                    }.getOrDefault(SharedSession.NotAvailable)
                }
                if (session is SharedSession.Available) {
                    sharedSession = session
                    sharedLoginChoice = CompletableDeferred()
                    screenState = LoginScreenState.SharedLogin(session.memberName, session.appName, session.appIcon)
                    // Suspends until one of the two offer buttons completes the deferred.
                    val choice = sharedLoginChoice.await()
                    // The shared identity cookie signs the login page in without asking again.
                    if (choice is SharedLoginResult.Accepted) {
                        CookieManager.getInstance().setIdsrv(authService.authEnvironment.serverDomain, choice.idsrvCookie)
                    }
                }
                // Reached whether no session was found or the offer was declined or accepted; only
                // acceptance set the cookie first.
                this.loginProgress.value = LoginProgress.InLoginFlow
            }

            LoginProgress.InLoginFlow -> {
                // The spinner stays until onPageLoadFinished switches the screen to the WebView.
                screenState = LoginScreenState.Loading
                val result = try {
                    // The activity, which implements LoginNavigationCallbacks, is passed to the
                    // flow; the request is not silent, so the host may show its sign-in page.
                    DefaultLoginFlow(authService, this, authService.getAuthorizationRequest(isSilentLogin = false)).login(webView)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LoginResult.Error(e)
                }
                // An error shows a toast and closes the screen; a silent-login timeout closes it
                // with no message.
                when (result) {
                    is LoginResult.Success -> this.loginProgress.value = LoginProgress.InitialisingSession
                    is LoginResult.Error -> {
                        showError(result.exception)
                        finish()
                    }
                    is LoginResult.SilentLoginTimeout -> finish()
                }
            }

            LoginProgress.InitialisingSession -> {
                screenState = LoginScreenState.Loading
                when (val result = onLoginSuccess()) {
                    is SessionInitialisationResult.Success -> {
                        result.intent?.let { startActivity(it) }
                        finish()
                    }
                    is SessionInitialisationResult.Error -> {
                        showError(result.error)
                        finish()
                    }
                }
            }
        }
    }

    open fun showError(error: Exception) {
        // Only IOException maps to the network message; onError wraps its description in one.
        val message = if (error is IOException) R.string.no_network_error_message else R.string.oops_generic_error_message
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onHelpLinkTapped(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onPageLoadFinished() {
        // Ends the spinner and shows the WebView once the login page has loaded.
        screenState = LoginScreenState.Login
    }

    /**
     * Failures after the login page has shown (of its images, say) leave the page usable.
     */
    override fun onError(description: String?) {
        if (screenState == LoginScreenState.Loading) showError(IOException(description))
    }
}
