/*
 * Exposes the resource ID of the session-expired error string.
 */
package nz.co.fenrevel.login;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int error_session_expired = 2132017786;
}
