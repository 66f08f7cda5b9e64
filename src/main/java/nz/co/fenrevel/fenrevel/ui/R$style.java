/*
 * Holds the resource identifier of the compose bottom sheet theme overlay.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
    public static final int ThemeOverlay_Tangram_ComposeBottomSheet = 2132083877;
}
