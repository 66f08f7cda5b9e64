/*
 * View binding for a header layout rooted in a RelativeLayout, with close and done image views and
 * a title text view. It offers only bind and no inflate, so it wraps a view tree that already
 * exists; UpdateFavouritesDialogNewBinding calls it on its included header view. Lookups run in a
 * fixed order, and the first one that comes back null ends binding with an exception.
 */
package nz.co.fenrevel.favourites.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.favourites.R;

@Instrumented
public final class IncludeFavouritesBottomSheetHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView doneButton;

    @NonNull
    public final RelativeLayout layoutDialogFilterTitleContainer;

    @NonNull
    public final TextView title;

    private IncludeFavouritesBottomSheetHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView closeButton, @NonNull ImageView doneButton,
            @NonNull RelativeLayout layoutDialogFilterTitleContainer, @NonNull TextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.layoutDialogFilterTitleContainer = layoutDialogFilterTitleContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFavouritesBottomSheetHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.doneButton;
            ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            // The child lookups search only below rootView, so the container, which is the root
            // itself, is taken by casting rather than by id; it is therefore the same object as
            // rootView.
            RelativeLayout layoutDialogFilterTitleContainer = (RelativeLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new IncludeFavouritesBottomSheetHeaderBinding((RelativeLayout) rootView,
                    closeButton, doneButton, layoutDialogFilterTitleContainer, title);
        }
        // id holds the last lookup attempted, so the message names the first missing view. For
        // example, with closeButton present and doneButton absent, it names doneButton's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
