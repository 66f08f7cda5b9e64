/*
 * Implements TMWebView by forwarding each call to a helper. In-app web flows go to WebFragment,
 * either started directly or built for the caller to host, and custom tabs go to BrowserUtil. The
 * attachment classes, key and extras are fixed at construction and passed along on each web-flow
 * launch.
 */
package nz.co.fenrevel.webview

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.webview.api.model.TMWebViewData
import nz.co.fenrevel.webview.ui.WebFragment

@Instrumented
class FenreVelWebView(
    private val activityClassToAttachTo: Class<*>? = null,
    private val activityClassWithToolbarToAttachTo: Class<*>? = null,
    private val classToAttachKey: String? = null,
    private val createAppLinkIntentClass: Class<*>? = null,
    private val additionalIntentExtras: Map<String, Serializable> = mapOf()
) : TMWebView {

    override fun launchWebFlowDependsOnUserLogin(
        activity: Activity,
        url: String,
        webFlow: WebFlow,
        showTitle: Boolean,
        title: String,
        toolbarIdRes: Int?
    ) {
        WebFragment.start(
            activity,
            title,
            url,
            webFlow,
            showTitle,
            toolbarIdRes,
            activityClassToAttachTo,
            activityClassWithToolbarToAttachTo,
            classToAttachKey,
            createAppLinkIntentClass,
            additionalIntentExtras
        )
    }

    /**
     * Narrows the interface's nullable return to non-null, so callers holding this concrete type
     * get a TMWebViewData directly.
     */
    override fun getWebFlowDependsOnUserLogin(
        url: String,
        webFlow: WebFlow,
        title: String,
        showToolBar: Boolean
    ): TMWebViewData {
        return WebFragment.newInstanceWithData(url, webFlow, title, showToolBar)
    }

    override fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean) {
        BrowserUtil.openUrlWithCustomTab(activity, url, showTitle)
    }

    /**
     * Differs from launchCustomTab only in passing an explicit toolbar colour int and routing
     * through BrowserUtil.openCustomTab.
     */
    override fun launchCustomTabWithToolbarColourInt(activity: Activity, url: String, showTitle: Boolean, toolbarColour: Int) {
        BrowserUtil.openCustomTab(activity, url, showTitle, toolbarColour)
    }
}
