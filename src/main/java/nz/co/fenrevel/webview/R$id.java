/*
 * Lists the integer view identifiers used by this module's layouts; the binding classes look child
 * views up by these values, and a view lacking its id makes binding throw.
 */
package nz.co.fenrevel.webview;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int emptyState = 2131362389;

  public static final int empty_state_action = 2131362391;

  public static final int empty_state_body = 2131362392;

  public static final int empty_state_image = 2131362393;

  public static final int empty_state_title = 2131362395;

  public static final int progressBar = 2131363063;

  public static final int webView = 2131363561;
}
