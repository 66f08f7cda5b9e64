/*
 * Static helpers that close the soft keyboard. The activity variant picks a view and passes it on,
 * and the view variant asks the input method service to hide input for that view's window.
 */
package nz.co.fenrevel.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * Hides the keyboard of the view that has the focus in the activity (or of its window).
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies the window's token.
        hideKeyboard(activity, focused != null ? focused : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
