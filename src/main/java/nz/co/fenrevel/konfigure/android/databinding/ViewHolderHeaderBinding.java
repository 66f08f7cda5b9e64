/*
 * Binds the view_holder_header layout: a FrameLayout root with one required title TextView.
 * inflate creates the tree with attachToRoot false and adds it to the parent only on request, then
 * delegates to bind. bind either finds the title and builds the binding or throws with the missing
 * ID's name.
 */
package nz.co.fenrevel.konfigure.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.konfigure.android.R;

@Instrumented
public final class ViewHolderHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleTextView;

    private ViewHolderHeaderBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.titleTextView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewHolderHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // Always inflates unattached. When z is true the view is added with addView, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_holder_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewHolderHeaderBinding bind(@NonNull View view) {
        int i = R.id.titleTextView;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The cast requires the root view to be a FrameLayout. A different root type throws
            // ClassCastException rather than the missing-view error.
            return new ViewHolderHeaderBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
