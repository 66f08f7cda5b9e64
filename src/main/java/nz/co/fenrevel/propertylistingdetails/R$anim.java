/*
 * Android resource IDs for two animations; the ints are lookup handles, not durations.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
  public static final int slide_in_bottom = 2130772029;

  public static final int slide_out_bottom = 2130772035;
}
