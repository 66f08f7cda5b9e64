/*
 * Scales lengths by the display density of the context's resources: pixels equal dp times density.
 */
package nz.co.fenrevel.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts between density-independent pixels and screen pixels.
 */
public final class MetricUtil {

    private MetricUtil() {
    }

    public static float convertDpToPixel(float dp, Context context) {
        // At density 2.0, 16 dp gives 32 px, and convertPixelsToDp turns 32 px back into 16.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float convertPixelsToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * The height of the activity's window in dp.
     */
    public static float getWindowHeightDp(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // For example, 1600 px at density 2.0 gives 800 dp.
        return convertPixelsToDp(metrics.heightPixels, activity);
    }
}
