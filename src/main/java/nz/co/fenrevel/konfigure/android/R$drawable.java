/*
 * Holds one drawable resource ID as a compile-time static final int.
 */
package nz.co.fenrevel.konfigure.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int shape_modified_circle = 2131232095;
}
