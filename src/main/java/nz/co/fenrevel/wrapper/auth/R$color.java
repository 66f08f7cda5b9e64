/*
 * Holds the integer resource ID of the auth service toolbar background color.
 */
package nz.co.fenrevel.wrapper.auth;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
  public static final int auth_service_toolbar_background = 2131099682;
}
