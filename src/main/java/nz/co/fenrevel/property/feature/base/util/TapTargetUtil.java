package nz.co.fenrevel.property.feature.base.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import nz.co.fenrevel.property.feature.base.R;

import timber.log.Timber;

/**
 * Tap target util
 */
public final class TapTargetUtil {

    /**
     * Show a tap target view on top of the activity decor view.
     *
     * @param activity The activity to use
     * @param target   The target to display on screen
     * @param listener Any listener to be notified of clicks
     */
    public static TapTargetView showFor(final Activity activity, final TapTarget target,
                                        final TapTargetView.Listener listener) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity is null");
        }
        // The view is added to the decor rather than the content view so it also covers the
        // toolbar.
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final ViewGroup.LayoutParams lp =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final ViewGroup content = (ViewGroup) decor.findViewById(android.R.id.content);

        TapTargetView tapTargetView = new TapTargetView(activity, decor, content, target, listener);

        // Check if there is a navigation bar on the bottom of the screen
        int index = decor.getChildCount();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child.getId() == android.R.id.navigationBarBackground) {
                // the tap target will be added before  the navigation bar.
                index = i;
                break;
            }
        }

        Timber.d("TapTargetView added");
        // Inserting before the navigation bar background keeps the overlay from covering the
        // navigation bar.
        decor.addView(tapTargetView, index, lp);
        return tapTargetView;
    }


    /**
     * Create a tap target for capturing a view's click, with the app's styling.
     *
     * @param view              The view to capture clicks for
     * @param title             Title to show in target
     * @param longerDescription The more verbose description to show
     * @return Fully built tap target to show with {@link #showFor(Activity, TapTarget, TapTargetView.Listener)}
     */
    public static TapTarget createTapTargetForView(View view, String title, String longerDescription) {
        return withAppDecor(TapTarget.forView(view, title, longerDescription));
    }

    public static TapTarget createTapTargetForToolbarItem(Toolbar toolbar, int itemId, String title,
                                                          String longerDescription) {
        return withAppDecor(TapTarget.forToolbarMenuItem(toolbar, itemId, title, longerDescription));
    }

    private static TapTarget withAppDecor(TapTarget tapTarget) {
        return tapTarget.outerCircleColor(R.color.theme_color_primary)
                .outerCircleAlpha(0.99999f)
                .drawShadow(true)
                .dimColor(R.color.black_87pc);
    }
}
