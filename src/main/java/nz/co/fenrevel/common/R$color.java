/*
 * Integer resource identifiers for the shared colour resources, such as the app background,
 * accent, primary, divider and toolbar icon colours, used by common code.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
  public static final int app_background = 2131099681;

  public static final int colorAccent = 2131099753;

  public static final int colorPrimary = 2131099756;

  public static final int default_shimmer_colour = 2131099809;

  public static final int divider = 2131099853;

  public static final int text_disabled_dark = 2131101167;

  public static final int toolbar_navigation_icon_background = 2131101236;

  public static final int toolbar_navigation_icon_tint = 2131101237;
}
