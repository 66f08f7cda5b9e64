package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the pre-AndroidX support AppCompatEditText (the support library isn't served):
 * Material Dialogs 0.9.6 tints an input field of this type through setSupportBackgroundTintList,
 * which androidx's AppCompatEditText does.
 */
public class AppCompatEditText extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * Support class also has one- and three-argument constructors.
     */
    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
