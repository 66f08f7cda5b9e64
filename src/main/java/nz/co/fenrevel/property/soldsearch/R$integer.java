/*
 * Holds the ID of an integer resource, not the zoom level itself, so the actual number must be
 * read through resources.
 */
package nz.co.fenrevel.property.soldsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$integer {
  public static final int map_zoom_level_city = 2131427386;
}
