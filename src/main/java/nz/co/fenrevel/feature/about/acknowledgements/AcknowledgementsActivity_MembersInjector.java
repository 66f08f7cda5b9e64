/*
 * Injects the web view into an AcknowledgementsActivity by writing its field directly, so that
 * field must stay visible to this package.
 */
package nz.co.fenrevel.feature.about.acknowledgements;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class AcknowledgementsActivity_MembersInjector {
    public static void injectWebView(AcknowledgementsActivity acknowledgementsActivity, TMWebView webView) {
        acknowledgementsActivity.webView = webView;
    }
}
