package nz.co.fenrevel.common.registration.event;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Event with no payload; its type alone signals that validation passed.
 */
@Instrumented
public final class SuccessfulValidationEvent {

    /**
     * Constructor for the SuccessfulValidationEvent.
     */
    public SuccessfulValidationEvent() {
        // Deliberately empty
    }
}
