/*
 * Binds a layout whose root is itself an AppBarLayout to typed references for that app bar and its
 * Toolbar child. bind requires the Toolbar to exist and throws otherwise; the root is both
 * returned by getRoot and exposed as accountAppbar.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;

@Instrumented
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final AppBarLayout accountAppbar;

    @NonNull
    public final Toolbar toolbar;

    private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout accountAppbar,
                           @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.accountAppbar = accountAppbar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // The root view doubles as the app bar, so it needs no lookup; a root of any other type
        // throws ClassCastException here.
        AppBarLayout accountAppbar = (AppBarLayout) rootView;

        int id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        // A missing toolbar is reported by its resource name in a NullPointerException, so no
        // binding is ever returned with a null field.
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ToolbarBinding((AppBarLayout) rootView, accountAppbar, toolbar);
    }

}
