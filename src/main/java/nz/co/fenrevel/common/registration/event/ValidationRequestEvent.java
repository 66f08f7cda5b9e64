package nz.co.fenrevel.common.registration.event;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Immutable event asking for validation of the page currently in view, identified by its index.
 */
@Instrumented
public final class ValidationRequestEvent {

    /**
     * Page index as given by the sender; no range check is made here.
     */
    private final int pageToValidate;

    /**
     * Constructor for the ValidationRequestEvent.
     *
     * @param pageToValidate the page that is currently in view and needs to be validated
     */
    public ValidationRequestEvent(int pageToValidate) {
        this.pageToValidate = pageToValidate;
    }

    /**
     * Get the page that is currently in view and needs to be validated.
     *
     * @return the page that needs to be validated
     */
    public int getPageToValidate() {
        return pageToValidate;
    }
}
