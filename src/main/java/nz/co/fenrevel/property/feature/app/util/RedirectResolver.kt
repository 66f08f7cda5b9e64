/*
 * Each call builds a hidden web view, a main-thread timer and a finish step that runs once.
 * Intercepted navigations either match the router and finish as a deep link, or restart the timer.
 * When the timer fires, the last URL seen finishes as a browser link.
 */
package nz.co.fenrevel.property.feature.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.deeplinking.Router

/**
 * Follows a marketing click link through its redirects (JavaScript ones too, in a web view that is
 * never shown) until it reaches a link that the app opens itself, or until no further redirect
 * comes within the configured time ([ApplicationConfig.misc]'s marketing redirect throttle).
 */
class RedirectResolver(private val appConfig: ApplicationConfig) {

    sealed class ResolutionStrategy {
        /** A link that the app's [Router] knows. */
        data class DeepLink(val uri: Uri) : ResolutionStrategy()

        /** The page where the redirects stopped: the browser shows it. */
        data class Browser(val uri: Uri) : ResolutionStrategy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun resolve(context: Context, uri: Uri, perform: (ResolutionStrategy) -> Unit) {
        // Timer callbacks run on the main thread, the same one the web view needs, so current and
        // resolved are touched from that one thread.
        val handler = Handler(Looper.getMainLooper())
        val webView = WebView(context)
        var current = uri
        // Guards finish so perform runs once, even if the timer and a deep link both arrive.
        var resolved = false

        fun finish(strategy: ResolutionStrategy) {
            if (resolved) return
            resolved = true
            handler.removeCallbacksAndMessages(null)
            webView.destroy()
            perform(strategy)
        }

        fun awaitRedirect() {
            handler.removeCallbacksAndMessages(null)
            // With a 2000 ms throttle and a redirect at 1500 ms, the timer restarts; with no
            // further redirect, the browser gets that last URL at 3500 ms.
            handler.postDelayed({ finish(ResolutionStrategy.Browser(current)) }, appConfig.misc.marketingRedirectThrottleMs)
        }

        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                current = request.url
                // A new Router is made per navigation. Anything not Unknown is a link the app
                // opens itself, so loading stops with true.
                if (Router().createRoute(current.toString()) !is Router.Route.Unknown) {
                    finish(ResolutionStrategy.DeepLink(current))
                    return true
                }
                awaitRedirect()
                return false
            }
        }
        // Started before loading so a page that never redirects still ends as Browser with the
        // starting URI; that first loadUrl does not pass through shouldOverrideUrlLoading.
        awaitRedirect()
        webView.loadUrl(uri.toString())
    }
}
