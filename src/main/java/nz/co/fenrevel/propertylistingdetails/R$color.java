/*
 * Android resource IDs for colors. Resolve them with a call such as ContextCompat.getColor,
 * because each int is an ID, not an ARGB value.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
  public static final int floating_action_button = 2131099887;

  public static final int flood_plains = 2131099888;

  public static final int flood_prone_areas = 2131099889;

  public static final int overflow_paths = 2131101023;

  public static final int toolBarColour = 2131101234;
}
