/*
 * Holds two named int compile-time constants, slide_in_bottom and slide_out_bottom.
 */
package nz.co.fenrevel.common.registration;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
  public static final int slide_in_bottom = 2130772029;

  public static final int slide_out_bottom = 2130772035;
}
