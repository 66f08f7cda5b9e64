/*
 * Integer ids of the colour resources used by the about feature.
 */
package nz.co.fenrevel.feature.about;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
    public static final int navigation_text = 2131101019;
    public static final int statusBarColor = 2131101113;
    public static final int toolBarColour = 2131101234;
}
