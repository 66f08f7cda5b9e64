package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request body for changing a password; no caller builds one yet, so it holds no fields.
 */
@Instrumented
public class UpdatePasswordRequest {
}
