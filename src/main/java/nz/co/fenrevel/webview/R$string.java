/*
 * Holds integer identifiers for the four string resources named below, which Android resolves to
 * text through the app's resources at runtime.
 */
package nz.co.fenrevel.webview;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int button_refresh = 2132017393;

  public static final int empty_state_webview_body = 2132017741;

  public static final int empty_state_webview_title = 2132017742;

  public static final int page_load_error = 2132018652;
}
