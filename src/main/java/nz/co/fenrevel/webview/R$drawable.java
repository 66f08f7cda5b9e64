/*
 * Holds integer resource identifiers for the two drawables this module refers to by name.
 */
package nz.co.fenrevel.webview;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int empty_state_search = 2131231356;

  public static final int ic_close = 2131231598;
}
