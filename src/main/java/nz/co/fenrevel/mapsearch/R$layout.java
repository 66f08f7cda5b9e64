/*
 * Exposes the resource ID of the map search layout.
 */
package nz.co.fenrevel.mapsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int map_layout_view = 2131558666;
}
