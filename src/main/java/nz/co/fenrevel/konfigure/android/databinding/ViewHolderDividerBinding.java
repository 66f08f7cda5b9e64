/*
 * Wraps the view_holder_divider layout, whose root is the only view this binding holds. bind looks
 * up no children, so any non-null view yields a binding. Unlike the other bindings here, it offers
 * only the three-argument inflate.
 */
package nz.co.fenrevel.konfigure.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.konfigure.android.R;

@Instrumented
public final class ViewHolderDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ViewHolderDividerBinding(@NonNull View view) {
        this.rootView = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewHolderDividerBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_holder_divider, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewHolderDividerBinding bind(@NonNull View view) {
        // The only failure case is a null view, reported with the fixed message rootView rather
        // than a resource name.
        if (view != null) {
            return new ViewHolderDividerBinding(view);
        }
        throw new NullPointerException("rootView");
    }
}
