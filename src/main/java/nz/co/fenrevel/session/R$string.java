/*
 * Holds the resource identifier of the session-expired error message.
 */
package nz.co.fenrevel.session;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int error_session_expired = 2132017786;
}
