package nz.co.fenrevel.feature.debug.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Class to allow us to manually force crash. 
 */
//NRUM instrumentation
@Instrumented
class DebugTestException extends RuntimeException {
    /**
     * Unchecked so a click listener can throw it without a throws clause; it is never caught here,
     * so it ends the app process.
     */
    DebugTestException(String description) {
        super(description);
    }
}
