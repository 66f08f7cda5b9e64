package net.simonvt.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for SimonVT's android-numberpicker (served only as sources for the pre-AndroidX support library): the
 * platform NumberPicker, which has the same members the app calls (min, max, value, displayed values, focus).
 */
public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
