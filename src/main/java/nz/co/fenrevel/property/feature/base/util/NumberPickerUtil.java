package nz.co.fenrevel.property.feature.base.util;

import android.view.ViewGroup;

import net.simonvt.numberpicker.NumberPicker;

/**
 * Util for interacting with {@link NumberPicker}
 */
public final class NumberPickerUtil {

    /**
     * Stops the picker's child views from taking focus.
     */
    public static void disableFocus(NumberPicker picker) {
        // Blocking descendant focus stops the soft keyboard opening when a value is tapped.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }
}
