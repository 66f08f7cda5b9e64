/*
 * Binds the property landing layout to typed fields. bind takes a root view that is already
 * inflated, finds the composeView and coordinatorLayout children by id, and wraps them together
 * with the root, which it casts to ConstraintLayout. The lookups run in that order and stop at the
 * first missing view. The id of that view is then reported in a NullPointerException.
 */
package nz.co.fenrevel.propertyhome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.propertyhome.R;

@Instrumented
public final class FragmentPropertyLandingBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so every instance comes from bind after both children have been
     * found.
     */
    private FragmentPropertyLandingBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView, @NonNull CoordinatorLayout coordinatorLayout2) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.coordinatorLayout = coordinatorLayout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns a binding only when both children exist. Because the root itself is cast, a root
     * that is not a ConstraintLayout fails with a ClassCastException instead.
     */
    @NonNull
    public static FragmentPropertyLandingBinding bind(@NonNull View rootView2) {
        int id = R.id.composeView;
        ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(rootView2, id);
        if (composeView2 != null) {
            int id2 = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) ViewBindings.findChildViewById(rootView2, id2);
            if (coordinatorLayout2 != null) {
                return new FragmentPropertyLandingBinding((ConstraintLayout) rootView2, composeView2, coordinatorLayout2);
            }
            // Switches the reported id to coordinatorLayout, because that is the lookup that
            // failed. If composeView was missing, id still holds composeView's id.
            id = id2;
        }
        // Reached when either lookup returned null. getResourceName turns the int id into its
        // resource name, so the message names the missing view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
