/*
 * Holds two int string-resource ids, which code uses by constant name for localized text.
 */
package nz.co.fenrevel.search.info;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int empty_state_body_filtered = 2132017713;
    public static final int search_results_filter_keyword = 2132018984;
}
