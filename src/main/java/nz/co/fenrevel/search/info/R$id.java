/*
 * Holds int view ids for layout widgets, which code uses by constant name to find views.
 */
package nz.co.fenrevel.search.info;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int bidsTextView = 2131362014;
    public static final int viewsAndWatchersDivider = 2131363534;
    public static final int viewsTextView = 2131363535;
    public static final int watchersTextView = 2131363555;
}
