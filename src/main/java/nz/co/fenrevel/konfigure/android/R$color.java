/*
 * Holds one color resource ID as a compile-time static final int.
 */
package nz.co.fenrevel.konfigure.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
    public static final int color_divider = 2131099760;
}
