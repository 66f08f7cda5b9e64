/*
 * Integer resource identifiers for the shared Text style and the app and dialog themes.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
  public static final int Text = 2132083429;

  public static final int Theme_FenreVel = 2132083741;

  public static final int Theme_FenreVel_Dialog = 2132083743;
}
