package android.support.v4.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the pre-AndroidX support DrawableCompat (the support library isn't served): the
 * calls that Material Dialogs 0.9.6 makes to tint its widgets, handed on to androidx's DrawableCompat.
 */
public final class DrawableCompat {
    public static Drawable wrap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, tint);
    }
}
