/*
 * Holds a single named int constant, margin_element, for other code to reference.
 */
package nz.co.fenrevel.common.recyclerview;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
  public static final int margin_element = 2131166118;
}
