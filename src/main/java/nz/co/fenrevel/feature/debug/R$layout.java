/*
 * Layout identifiers for the debug feature, held as literal compile-time constants. Classes that
 * read them keep their own copies of the values.
 */
package nz.co.fenrevel.feature.debug;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int cell_gtm_event = 2131558484;

  public static final int cell_gtm_event_subrow = 2131558485;

  public static final int debug_view_content = 2131558549;

  public static final int fragment_analytics_log = 2131558599;
}
