/*
 * Holds one boolean resource id, read through Resources.getBoolean, not a flag itself.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$bool {
    public static final int skip_bottom_sheet_collapse = 2131034129;
}
