/*
 * Holds the resource identifier of the compose bottom sheet dialog layout.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int fragment_compose_bottom_sheet_dialog = 2131558601;
}
