package nz.co.fenrevel.property.feature.search.ui.dialog;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;

/**
 * Helper for configuring NumberPicker widgets; it holds only static methods.
 */
public final class NumberPickerUtil {
    /**
     * Stops the picker's child views from taking focus.
     */
    public static void disableFocus(@NonNull NumberPicker picker) {
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }
}
