/*
 * Holds the string resource identifiers for the tracked homes screen: its title and add label, a
 * confirmation prompt, and the error and logged-out states.
 */
package nz.co.fenrevel.tracked_homes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    /**
     * The four confirmation_ strings make up one prompt: a header, a message, and the negative and
     * positive button labels.
     */
    public static final int confirmation_header = 2132017560;
    public static final int confirmation_message = 2132017561;
    public static final int confirmation_negative = 2132017562;
    public static final int confirmation_positive = 2132017563;
    public static final int tracked_homes_add = 2132019290;
    /**
     * The error and logged-out states each have a title, a message and an action label.
     */
    public static final int tracked_homes_error_action = 2132019302;
    public static final int tracked_homes_error_message = 2132019303;
    public static final int tracked_homes_error_title = 2132019304;
    public static final int tracked_homes_logged_out_action = 2132019305;
    public static final int tracked_homes_logged_out_message = 2132019306;
    public static final int tracked_homes_logged_out_title = 2132019307;
    public static final int tracked_homes_title = 2132019308;
}
