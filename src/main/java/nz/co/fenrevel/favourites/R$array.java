/*
 * Declares static final int constants named after array resources; as compile-time constants,
 * their values are copied into any class that reads them.
 */
package nz.co.fenrevel.favourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$array {
    public static final int add_favourite_dialog = 2130903040;
    public static final int add_favourite_dialog_email_values = 2130903041;
    public static final int add_favourite_dialog_push_values = 2130903042;
}
