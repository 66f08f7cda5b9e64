/*
 * Exposes the resource ID of the characters_remaining plural, which is looked up by a count.
 */
package nz.co.fenrevel.listing.notes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int characters_remaining = 2131886084;
}
