/*
 * Two drawable identifiers for the debug feature. Because they are initialized with literals, they
 * are compile-time constants that reading classes copy in when compiled.
 */
package nz.co.fenrevel.feature.debug;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int arrow_left_16 = 2131231002;

  public static final int ic_build_black_24dp = 2131231577;
}
