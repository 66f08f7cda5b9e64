/*
 * Integer resource identifiers for the agent reviews feature's drawables, referenced from code.
 */
package nz.co.fenrevel.agent.reviews;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int ic_rate_my_agent = 2131231699;

  public static final int tm_circle_kev_logo_yapp = 2131232251;
}
