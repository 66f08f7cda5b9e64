/*
 * Binds the saved-search layout, whose root view is itself a ComposeView, so the root and the
 * composeView field are the same object. inflate creates the view and hands it to bind, which only
 * casts the root and does no child lookup.
 */
package nz.co.fenrevel.propertyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.propertyhome.R;

@Instrumented
public final class FragmentSavedSearchBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    private final ComposeView rootView;

    private FragmentSavedSearchBinding(@NonNull ComposeView rootView2, @NonNull ComposeView composeView2) {
        this.rootView = rootView2;
        this.composeView = composeView2;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSavedSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent2, boolean attachToParent) {
        // Inflates with attachment off and adds the view afterwards. This way the binding is built
        // from the inflated root itself, not from the parent that an attaching inflate returns.
        View root = inflater.inflate(R.layout.fragment_saved_search, parent2, false);
        // parent2 must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent2.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSavedSearchBinding bind(@NonNull View rootView2) {
        // A null root throws a NullPointerException naming rootView. A non-null root that is not a
        // ComposeView fails the cast with a ClassCastException.
        if (rootView2 != null) {
            ComposeView composeView2 = (ComposeView) rootView2;
            return new FragmentSavedSearchBinding(composeView2, composeView2);
        }
        throw new NullPointerException("rootView");
    }
}
