/*
 * Applies colour tints to compound drawables, standalone drawables and image views, and turns
 * ColourType values into packed ARGB ints. getColor caps each colour channel at 255 and scales a
 * fractional alpha to 0–255, and darken lowers brightness in HSV space. Every method is static and
 * no state is kept between calls.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

import nz.co.fenrevel.wrapper.model.ColourType;

public class TintUtil {

    public static void tintTextViewDrawables(TextView textView, @ColorInt int tintColor) {
        // getCompoundDrawables returns four slots (left, top, right, bottom), and an unset slot is
        // null, so it is skipped rather than tinted.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                tintDrawable(drawable, tintColor);
            }
        }
    }

    public static void tintDrawable(Drawable drawable, @ColorInt int tintColor) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, tintColor);
    }

    public static void tintImageView(ImageView imageView, @ColorInt int tintColor) {
        // SRC_IN keeps the image's alpha shape and replaces its visible colours with the tint.
        imageView.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
    }

    public static void removeTintFromImageView(ImageView imageView) {
        imageView.setColorFilter(null);
    }

    /**
     * A null colour yields opaque black.
     */
    public static int getColor(ColourType colour) {
        return getColor(colour, Color.BLACK);
    }

    public static int getColor(ColourType colour, int defaultColor) {

        if (colour != null) {

            // Channels are capped only from above, so 300 becomes 255 while values up to 255 pass
            // through unchanged.
            int red = colour.getRed() > 255 ? 255 : colour.getRed();
            int blue = colour.getBlue() > 255 ? 255 : colour.getBlue();
            int green = colour.getGreen() > 255 ? 255 : colour.getGreen();

            // Alpha arrives as a fraction: 0.5 gives (int) 127.5 = 127, and 1.0 gives 255.
            int alpha = (int) (255f * colour.getAlpha());
            return Color.argb(alpha, red, green, blue);
        }
        return defaultColor;
    }

    public static int darken(@ColorInt int color){
        int ds = 80; // percent of the brightness to keep
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the value is scaled, so hue and saturation stay the same; a value of 0.5 becomes
        // 0.4.
        hsv[2] *= ds / 100.0f; // value component
        return Color.HSVToColor(hsv);
    }
}
