/*
 * Holds the integer resource id of the useSnapping boolean resource.
 */
package nz.co.fenrevel.common.stripe;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$bool {
  public static final int useSnapping = 2131034130;
}
