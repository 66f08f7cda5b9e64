package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the pre-AndroidX support AppCompatRadioButton (the support library isn't served):
 * Material Dialogs 0.9.6 inflates one per row of its single-choice lists; androidx's
 * AppCompatRadioButton does the work.
 */
public class AppCompatRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {
    /**
     * Support class also has one- and three-argument constructors.
     */
    public AppCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
