/*
 * Holds spacing dimension resource IDs as int constants; their values rise in step with the names'
 * alphabetical order.
 */
package nz.norbenex.compose;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
    public static final int tg_spacing_base = 2131166539;
    public static final int tg_spacing_compact = 2131166540;
    public static final int tg_spacing_large = 2131166541;
    public static final int tg_spacing_unit = 2131166542;
}
