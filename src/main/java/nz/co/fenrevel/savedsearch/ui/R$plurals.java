/*
 * Holds one int resource id for a plural-form string, which code uses by name.
 */
package nz.co.fenrevel.savedsearch.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {

    public static final int new_listings_v2 = 2131886112;
}
