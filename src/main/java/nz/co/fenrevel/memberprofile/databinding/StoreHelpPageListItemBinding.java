/*
 * Binds a list-item layout whose root is a ConstraintLayout to typed references for its divider
 * view and title TextView. The bind method looks up both children by id and then either returns a
 * binding holding all three views or throws, so a caller gets every field filled or an exception.
 */
package nz.co.fenrevel.memberprofile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.memberprofile.R;

@Instrumented
public final class StoreHelpPageListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View bottomDividerView;
    @NonNull
    public final TextView storePageTitleTextView;

    private StoreHelpPageListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDividerView, @NonNull TextView storePageTitleTextView) {
        this.rootView = rootView;
        this.bottomDividerView = bottomDividerView;
        this.storePageTitleTextView = storePageTitleTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The divider is looked up first and the title second, and id always holds the view being
     * searched for, so when a lookup returns null the exception names that missing resource. The
     * root is cast to ConstraintLayout without a check.
     */
    @NonNull
    public static StoreHelpPageListItemBinding bind(@NonNull View rootView) {
        int id = R.id.bottomDividerView;
        View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
        if (bottomDividerView != null) {
            id = R.id.storePageTitleTextView;
            TextView storePageTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storePageTitleTextView != null) {
                return new StoreHelpPageListItemBinding((ConstraintLayout) rootView, bottomDividerView, storePageTitleTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
