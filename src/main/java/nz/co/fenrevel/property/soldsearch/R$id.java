/*
 * Holds one view ID, which is matched against the IDs in layouts when looking up that view.
 */
package nz.co.fenrevel.property.soldsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int fragment_sold_listing_details = 2131362561;
}
