package nz.co.fenrevel.common.registration.event;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Immutable event carrying the page index that the registration flow has moved to.
 */
@Instrumented
public final class MoveToScreenEvent {

    /**
     * Set once in the constructor; no range check is made here.
     */
    private final int pageMovedTo;

    /**
     * Constructor for the MoveToScreenEvent.
     *
     * @param pageMovedTo position of the page moved to
     */
    public MoveToScreenEvent(int pageMovedTo) {
        this.pageMovedTo = pageMovedTo;
    }

    /**
     * Get the position of the page moved to.
     *
     * @return the position of the page moved to
     */
    public int getPageMovedTo() {
        return pageMovedTo;
    }
}
