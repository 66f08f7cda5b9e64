/*
 * Wraps the edit_config_dialog layout: a LinearLayout root holding a TextInputLayout and a
 * TextInputEditText. The inflate overloads create the tree, and bind resolves both children by ID
 * before building the immutable binding. If either child is missing, bind throws instead of
 * returning a partial binding.
 */
package nz.co.fenrevel.konfigure.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.konfigure.android.R;

@Instrumented
public final class EditConfigDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText configTextInputEditText;

    @NonNull
    public final TextInputLayout configTextInputLayout;

    private EditConfigDialogBinding(@NonNull LinearLayout linearLayout,
            @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
        this.rootView = linearLayout;
        this.configTextInputEditText = textInputEditText;
        this.configTextInputLayout = textInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EditConfigDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EditConfigDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false, then calls addView only when z is true. A true z with
        // a null viewGroup therefore throws.
        View inflate = layoutInflater.inflate(R.layout.edit_config_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static EditConfigDialogBinding bind(@NonNull View view) {
        // The edit text is looked up before its layout. If both are missing, the error names
        // configTextInputEditText, because i still holds that ID.
        int i = R.id.configTextInputEditText;
        TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, i);
        if (textInputEditText != null) {
            i = R.id.configTextInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, i);
            if (textInputLayout != null) {
                // Reached only when both lookups succeed. The cast requires the root to be a
                // LinearLayout, or it throws ClassCastException.
                return new EditConfigDialogBinding((LinearLayout) view, textInputEditText, textInputLayout);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
