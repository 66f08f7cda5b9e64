/*
 * Holds one plurals ID, and the text chosen depends on the count supplied at lookup.
 */
package nz.co.fenrevel.property.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int agent_reviews = 2131886080;
}
