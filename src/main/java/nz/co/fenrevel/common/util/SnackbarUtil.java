/*
 * Shows long-duration snackbars on a given view, with or without an action button. Each method
 * does nothing when the view is null, so callers can pass a view that may already be gone without
 * checking it first.
 */
package nz.co.fenrevel.common.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.R;

import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SnackbarUtil {

    public static void showSnackbar(View view, int messageResId) {
        if (view != null) {
            Snackbar.make(view, messageResId, Snackbar.LENGTH_LONG).show();
        }
    }

    public static void showSnackbar(View view, @NonNull CharSequence message) {
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * The action text is tinted with colorPrimary, resolved from the view's own theme through the
     * appcompat R attribute. The CharSequence overload below keeps the default action colour.
     */
    public static void showActionSnackbar(View view, int messageResId, int actionResId, @NonNull View.OnClickListener onClickListener) {
        if (view != null) {
            Snackbar.make(view, messageResId, Snackbar.LENGTH_LONG)
                    .setAction(actionResId, onClickListener)
                    .setActionTextColor(ColourAttributeUtil
                            .getColorFromAttribute(view.getContext(), R.attr.colorPrimary))
                    .show();
        }
    }

    public static void showActionSnackbar(View view, @NonNull CharSequence message, int actionResId, @NonNull View.OnClickListener onClickListener) {
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                    .setAction(actionResId, onClickListener)
                    .show();
        }
    }
}
