/*
 * Holds identifiers for the search content description, the search bar placeholder and the
 * use-current-location label.
 */
package nz.co.fenrevel.shared.property.sold.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int content_description_search = 2132017592;
    public static final int search_bar_placeholder = 2132018967;
    public static final int use_current_location = 2132019330;
}
