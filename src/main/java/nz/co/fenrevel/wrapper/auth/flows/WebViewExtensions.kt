/*
 * Suspends a coroutine until the WebView tries to open a URL that matches a redirect URI, then
 * resumes it with that full URL parsed. awaitRedirect replaces the WebView's client with one that
 * logs each requested URL and passes it to shouldOverrideRedirect. That check decides whether the
 * WebView should skip loading the URL.
 */
package nz.co.fenrevel.wrapper.auth.flows

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun WebView.awaitRedirect(redirectUri: String): Uri =
    suspendCancellableCoroutine { continuation ->
        webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    LogInstrumentation.w("WebViewAuth", "${request?.url ?: ""}")
                    return request?.url?.toString()?.shouldOverrideRedirect(
                        redirectUri = redirectUri,
                        continuation = continuation,
                    ) ?: false
                }
            }
        // Cancelling only logs the event; the client installed above stays on the WebView.
        continuation.invokeOnCancellation {
            LogInstrumentation.w("WebViewAuth", "WebView redirect cancelled.", it ?: CancellationException())
        }
    }

private fun String.shouldOverrideRedirect(
    redirectUri: String,
    continuation: CancellableContinuation<Uri>,
): Boolean {
    val asLoginCallback = split("?").firstOrNull() == redirectUri
    if (asLoginCallback) {
        continuation.resume(Uri.parse(this))
    }
    return asLoginCallback
}
