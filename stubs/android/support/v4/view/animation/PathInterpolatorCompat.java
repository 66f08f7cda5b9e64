package android.support.v4.view.animation;

import android.graphics.Path;
import android.view.animation.Interpolator;

/**
 * Stand-in for the pre-AndroidX support PathInterpolatorCompat (the support library isn't
 * served): MaterialProgressBar 1.4.2 makes the interpolators of the spinner that Material
 * Dialogs' progress dialogs show with it; androidx's PathInterpolatorCompat does the work.
 */
public final class PathInterpolatorCompat {
    public static Interpolator create(Path path) {
        return androidx.core.view.animation.PathInterpolatorCompat.create(path);
    }
}
