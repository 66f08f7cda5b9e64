/*
 * Holds three style ids, applied as themes or view styles rather than read as values.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
    public static final int ThemeOverlay_Tangram_BottomSheet = 2132083876;
    public static final int Widget_Tangram_Chip = 2132084317;
    public static final int Widget_Tangram_Chip_Bold = 2132084318;
}
