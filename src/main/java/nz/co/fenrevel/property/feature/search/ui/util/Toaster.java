/*
 * Instance wrapper over Toast.makeText that can be replaced in place of the static call; the
 * string-resource overload resolves the text, then delegates.
 */
package nz.co.fenrevel.property.feature.search.ui.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class Toaster {
    @NonNull
    public Toast makeText(@NonNull Context context, @NonNull CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    @NonNull
    public Toast makeText(@NonNull Context context, @StringRes int text, int duration) {
        // Resolves the resource through the context first, so an unknown id fails here rather than
        // in Toast.
        return makeText(context, context.getString(text), duration);
    }
}
