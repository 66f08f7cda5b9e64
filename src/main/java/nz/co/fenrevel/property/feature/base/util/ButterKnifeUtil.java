/*
 * Supplies setters for applying one value across a list of bound views.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Setter;

/**
 * Butter Knife setters that might be generally useful
 */
public final class ButterKnifeUtil {

    /**
     * value is a View visibility constant, e.g. View.GONE hides every view in the list; index is
     * unused.
     */
    public static final Setter<View, Integer> VISIBILITY = (view, value, index) -> view.setVisibility(value);

    /**
     * Unchecks every box except the one passed as value, giving radio-button behaviour; it never
     * checks that one itself.
     */
    public static final Setter<CheckBox, CheckBox> CHECK_STATE = (view, value, index) -> {
        if (view != value) {
            view.setChecked(false);
        }
    };
}
