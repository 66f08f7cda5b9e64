/*
 * Binds the view_holder_reset_to_default layout: a ConstraintLayout root holding a description
 * TextView and a MaterialButton. inflate produces the tree and passes it to bind, which resolves
 * the two children in a fixed order. bind builds the immutable binding only if both are present,
 * and otherwise throws with the name of the first missing ID.
 */
package nz.co.fenrevel.konfigure.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.konfigure.android.R;

@Instrumented
public final class ViewHolderResetToDefaultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final MaterialButton resetToDefaultButton;

    private ViewHolderResetToDefaultBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull TextView textView, @NonNull MaterialButton materialButton) {
        this.rootView = constraintLayout;
        this.descriptionTextView = textView;
        this.resetToDefaultButton = materialButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewHolderResetToDefaultBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false, then attaches by hand only when z is true. A true z
        // with a null viewGroup throws.
        View inflate = layoutInflater.inflate(R.layout.view_holder_reset_to_default, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewHolderResetToDefaultBinding bind(@NonNull View view) {
        // The description is looked up before the button. If both are missing, the error names
        // descriptionTextView, because i still holds that ID.
        int i = R.id.descriptionTextView;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.resetToDefaultButton;
            MaterialButton materialButton = ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                // Reached only when both children were found. The root cast requires a
                // ConstraintLayout, or it throws ClassCastException.
                return new ViewHolderResetToDefaultBinding((ConstraintLayout) view, textView, materialButton);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
