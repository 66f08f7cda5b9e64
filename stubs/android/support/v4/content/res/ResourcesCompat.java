package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the pre-AndroidX support ResourcesCompat (the support library isn't served): the
 * call that Material Dialogs 0.9.6 makes, handed on to androidx's ResourcesCompat.
 */
public final class ResourcesCompat {
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }
}
