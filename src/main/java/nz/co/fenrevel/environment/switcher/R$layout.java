/*
 * Holds the integer IDs of the environment switcher layouts. The binding classes' inflate methods
 * pass these IDs to LayoutInflater to build each view tree.
 */
package nz.co.fenrevel.environment.switcher;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int api_environment_view = 2131558452;

  public static final int environment_indicator = 2131558581;

  public static final int environment_switcher_dialog_fragment = 2131558582;

  public static final int environment_title_view = 2131558583;

  public static final int no_results_view = 2131558743;
}
