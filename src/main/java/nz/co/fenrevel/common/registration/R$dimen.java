/*
 * Holds a single named int constant, popup_elevation, for other code to reference.
 */
package nz.co.fenrevel.common.registration;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
  public static final int popup_elevation = 2131166473;
}
