/*
 * Request payload holding a single private token string, with no accessors or constructor.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ActivateMembershipRequest {
    private String token;
}
