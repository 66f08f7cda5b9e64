/*
 * Binds a layout whose root is a LinearLayout to typed references for its description and title
 * TextViews. The static bind method looks up each child by resource id in a fixed order, and
 * builds the immutable binding through the private constructor only when both are found. getRoot
 * then hands back the root view that bind was given.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.R;

/**
 * <p>
 *     ViewBinding class to hold the {@code sellingOptionsCharitySectionDescription} and
 *     {@code sellingOptionsCharitySectionTitle} views inside a {@link LinearLayout} root.</p>
 */
@Instrumented
public final class SellingOptionsCharityTitleBinding implements ViewBinding {
    // Hold a reference to the LinearLayout
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sellingOptionsCharitySectionDescription;

    @NonNull
    public final TextView sellingOptionsCharitySectionTitle;

    private SellingOptionsCharityTitleBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView sellingOptionsCharitySectionDescription,
                                              @NonNull TextView sellingOptionsCharitySectionTitle) {
        this.rootView = rootView;
        this.sellingOptionsCharitySectionDescription = sellingOptionsCharitySectionDescription;
        this.sellingOptionsCharitySectionTitle = sellingOptionsCharitySectionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SellingOptionsCharityTitleBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the
        // resource id of the lookup that failed and can be named in the exception.
        int id;
        // The missingId label lets any failed lookup jump straight to the error path below; the
        // only normal exit from the block is the return.
        missingId: {
            id = R.id.sellingOptionsCharitySectionDescription;
            TextView sellingOptionsCharitySectionDescription = ViewBindings.findChildViewById(rootView, id);
            if (sellingOptionsCharitySectionDescription == null) {
                break missingId;
            }

            id = R.id.sellingOptionsCharitySectionTitle;
            TextView sellingOptionsCharitySectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sellingOptionsCharitySectionTitle == null) {
                break missingId;
            }

            // The cast assumes the given root is a LinearLayout; any other view type throws
            // ClassCastException here rather than the NullPointerException below.
            return new SellingOptionsCharityTitleBinding((LinearLayout) rootView, sellingOptionsCharitySectionDescription,
                    sellingOptionsCharitySectionTitle);
        }
        // getResourceName turns the id into its full resource name, in the form
        // package:id/sellingOptionsCharitySectionTitle when the title was missing, so the message
        // names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
