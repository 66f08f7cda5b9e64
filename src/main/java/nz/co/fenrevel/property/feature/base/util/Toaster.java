/*
 * Wraps Toast.makeText in an instance so callers can pass either text or a string resource. The
 * toast comes back unshown, so the caller must call show().
 */
package nz.co.fenrevel.property.feature.base.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class Toaster {

    public Toaster() {
    }

    public Toast makeText(final Context context, final CharSequence text, final int duration) {
        return Toast.makeText(context, text, duration);
    }

    public Toast makeText(final Context context, @StringRes final int text, final int duration) {
        // The resource id is resolved through the given context before the text overload runs.
        return makeText(context, context.getString(text), duration);
    }
}
