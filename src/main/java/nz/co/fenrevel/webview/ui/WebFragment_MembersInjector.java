/*
 * Stores the supplied SessionManager in the web fragment's sessionManager field; no other field is
 * set here.
 */
package nz.co.fenrevel.webview.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class WebFragment_MembersInjector {
  public static void injectSessionManager(WebFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
