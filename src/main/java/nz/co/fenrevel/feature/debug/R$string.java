/*
 * Two string identifiers for the debug feature, held as literal compile-time constants that
 * reading classes copy in.
 */
package nz.co.fenrevel.feature.debug;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int analytics_log = 2132017273;

  public static final int application_config = 2132017285;
}
