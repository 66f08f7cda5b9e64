/*
 * Exposes the integer resource ID of the lock_16 drawable to this package.
 */
package nz.co.fenrevel.listing.notes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int lock_16 = 2131231816;
}
