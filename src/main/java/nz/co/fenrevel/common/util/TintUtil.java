/*
 * Applies or clears colour tints on drawables and image views.
 */
package nz.co.fenrevel.common.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TintUtil {

    @Deprecated
    public static void tintDrawable(@NonNull Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void tintImageView(@NonNull ImageView imageView, int color) {
        tintImageViewArgb(imageView, color);
    }

    /**
     * Clearing the colour filter undoes a tint applied by either ImageView method.
     */
    public static void removeTintFromImageView(@NonNull ImageView imageView) {
        imageView.setColorFilter(null);
    }

    /**
     * SRC_IN keeps the image's alpha and replaces its colours with the given colour, so
     * transparent areas stay transparent; tintImageView delegates here.
     */
    public static void tintImageViewArgb(@NonNull ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
