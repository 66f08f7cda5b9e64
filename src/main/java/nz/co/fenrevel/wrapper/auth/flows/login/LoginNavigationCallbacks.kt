/*
 * Receives the login screen's in-app link, page-load and error events, raised by the login flow
 * and its WebView client.
 */
package nz.co.fenrevel.wrapper.auth.flows.login

import android.net.Uri
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface LoginNavigationCallbacks {
    fun onRegister()

    fun onForgotPassword()

    fun onHelpLinkTapped(uri: Uri)

    fun onPageLoadFinished()

    fun onError(description: String?)
}
