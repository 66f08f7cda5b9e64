/*
 * A single integer resource identifier, for the seller photo size dimension.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
  public static final int seller_photo_size=2131166519;
}
