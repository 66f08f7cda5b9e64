package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Abstract base class for credit card requests.
 */
@Instrumented
public abstract class BaseCreditCardRequest {
    /**
     * Subclasses share this password field, which is exposed only through the getter.
     */
    private String password;

    public String getPassword() {
        return password;
    }
}
