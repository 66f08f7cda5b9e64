/*
 * Contract for opening web content, either as an in-app web flow that is launched or returned for
 * the caller to host, or as a browser custom tab.
 */
package nz.co.fenrevel.webview.api

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.webview.api.model.TMWebViewData

@Instrumented
interface TMWebView {
    /**
     * The return type is nullable, so callers using the interface must handle null.
     */
    fun getWebFlowDependsOnUserLogin(url: String, webFlow: WebFlow, title: String, showToolBar: Boolean): TMWebViewData?
    fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean)

    fun launchCustomTabWithToolbarColourInt(activity: Activity, url: String, showTitle: Boolean, toolbarColour: Int)

    fun launchWebFlowDependsOnUserLogin(
        activity: Activity,
        url: String,
        webFlow: WebFlow,
        showTitle: Boolean,
        title: String,
        toolbarIdRes: Int?
    )
}
