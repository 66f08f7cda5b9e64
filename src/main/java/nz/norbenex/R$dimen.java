/*
 * Holds dimension resource ids; Resources.getDimensionPixelSize turns one into pixels for the
 * current display density.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
    public static final int chip_text_end_large_padding = 2131165308;
    public static final int chip_text_end_large_reverse_padding = 2131165309;
    public static final int chip_text_end_small_padding = 2131165310;
    public static final int chip_text_end_small_reverse_padding = 2131165311;
    public static final int drop_down_edit_text_top_padding_with_hint = 2131165426;
    public static final int drop_down_edit_text_top_padding_without_hint = 2131165427;
    public static final int first_keyline = 2131165470;
    public static final int margin_standard = 2131166124;
    public static final int second_keyline = 2131166518;
    /**
     * Like every field here, square_button_size is an id, 2131166531, not a size, so it must pass
     * through Resources before it can size a view.
     */
    public static final int square_button_size = 2131166531;
}
