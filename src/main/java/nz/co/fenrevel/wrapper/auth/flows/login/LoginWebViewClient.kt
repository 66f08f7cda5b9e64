/*
 * WebView client for the login page that reports each navigation to a callback and decides which
 * URLs the WebView must not load itself. Both shouldOverrideUrlLoading overloads parse the URL and
 * share one private check. Page-finished and load-error events go to LoginNavigationCallbacks.
 */
package nz.co.fenrevel.wrapper.auth.flows.login

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.newrelic.agent.android.instrumentation.Instrumented
import net.openid.appauth.AuthorizationRequest

@Instrumented
class LoginWebViewClient(
    private val authorizationRequest: AuthorizationRequest,
    private val navigationCallbacks: LoginNavigationCallbacks,
    private val postUrl: (Uri) -> Unit,
) : WebViewClient() {
    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)
        // Only pages whose URL contains "sign-in" raise onPageLoadFinished; a null URL is skipped.
        if (url?.contains("sign-in") == true) {
            navigationCallbacks.onPageLoadFinished()
        }
    }

    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean = url?.let { Uri.parse(it) }?.shouldOverrideUrlLoading() ?: false

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean = request?.url?.shouldOverrideUrlLoading() ?: false

    // Forwards every URL to the flow; intercepts in-app links and the redirect callback.
    private fun Uri.shouldOverrideUrlLoading(): Boolean {
        // postUrl runs before the host check, so every URL that gets this far reaches the flow,
        // including ones the WebView then loads normally. True for the three in-app hosts and for
        // the redirect URI keeps the WebView on its current page.
        postUrl(this)
        return when (host) {
            "register" -> true
            "forgot-password" -> true
            "help.shop.example" -> true
            else ->
                toString().split("?").first() == authorizationRequest.redirectUri.toString()
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        // A null error passes a null description on to onError.
        navigationCallbacks.onError(error?.description?.toString())
    }

    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        navigationCallbacks.onError(description)
    }
}
