/*
 * Integer ids of the layout resources that the about screen and the acknowledgements list inflate.
 */
package nz.co.fenrevel.feature.about;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    /**
     * Used for the main about screen; acknowledgement_row is for one list item.
     */
    public static final int account_about_fragment = 2131558428;
    public static final int acknowledgement_row = 2131558437;
    public static final int acknowledgements_activity = 2131558438;
}
