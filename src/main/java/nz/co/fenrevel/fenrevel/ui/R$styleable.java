/*
 * The array lists the attribute ids of OverflowLinearLayout, and layoutOrientation is index 0 into
 * it, used when reading a TypedArray.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$styleable {
    public static final int OverflowLinearLayout_layoutOrientation = 0;
    public static final int[] OverflowLinearLayout = {2130969470};
}
