/*
 * Wraps the view tree of the activity_config layout and exposes its CoordinatorLayout root and
 * three required children as final fields. Both inflate overloads end in bind. bind looks the
 * children up by ID in a fixed order and either builds the binding or throws. The private
 * constructor sets every field once, and none of them changes afterwards.
 */
package nz.co.fenrevel.konfigure.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.konfigure.android.R;
import nz.co.fenrevel.konfigure.android.ui.view.ConfigView;

@Instrumented
public final class ActivityConfigBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConfigView configView;

    @NonNull
    public final LinearLayout emptyStateLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityConfigBinding(@NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ConfigView configView2, @NonNull LinearLayout linearLayout,
            @NonNull MaterialToolbar materialToolbar) {
        this.rootView = coordinatorLayout;
        this.configView = configView2;
        this.emptyStateLayout = linearLayout;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityConfigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the new tree is neither attached nor given layout params
        // from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityConfigBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and adds the view by hand only when z is true. A
        // true z with a null viewGroup throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_config, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityConfigBinding bind(@NonNull View view) {
        // Before each lookup i is set to the ID being searched, so the exception below names the
        // first child that is absent. For example, if configView is found but emptyStateLayout is
        // not, i equals R.id.emptyStateLayout.
        int i = R.id.configView;
        ConfigView configView2 = ViewBindings.findChildViewById(view, i);
        if (configView2 != null) {
            i = R.id.emptyStateLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, i);
                if (materialToolbar != null) {
                    // This cast requires the root of view to be a CoordinatorLayout. Any other
                    // root type fails with ClassCastException, not the missing-view error.
                    return new ActivityConfigBinding((CoordinatorLayout) view, configView2, linearLayout, materialToolbar);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
