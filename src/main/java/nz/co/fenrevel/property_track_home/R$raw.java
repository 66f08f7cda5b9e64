/*
 * Declares one int identifier for a raw resource, usable as a compile-time constant.
 */
package nz.co.fenrevel.property_track_home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {
  public static final int loading_dots = 2131951624;
}
