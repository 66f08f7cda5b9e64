package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the pre-AndroidX support AppCompatCheckBox (the support library isn't served):
 * Material Dialogs 0.9.6 inflates one per row of its multiple-choice lists; androidx's
 * AppCompatCheckBox does the work.
 */
public class AppCompatCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {
    /**
     * Support class also has one- and three-argument constructors.
     */
    public AppCompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
