/*
 * Holds the integer resource identifier of the isTablet boolean resource.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$bool {
  public static final int isTablet = 2131034121;
}
