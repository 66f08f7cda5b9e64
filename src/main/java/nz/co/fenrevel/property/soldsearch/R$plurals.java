/*
 * Three plurals IDs, each resolving to a string chosen by a quantity, so lookups pass a count
 * along with the ID.
 */
package nz.co.fenrevel.property.soldsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int sold_search_count_formatted = 2131886128;

  public static final int sold_search_results = 2131886129;

  public static final int sold_search_view_results = 2131886130;
}
