/*
 * Holds direct references to a listing-item layout's root LinearLayout and twenty of its
 * descendant views, so callers reach each view through a final field instead of repeated id
 * lookups. inflate builds the view tree from the layout resource, optionally adds it to a parent,
 * and passes it to bind. bind looks up every required child by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. The constructor is private,
 * so a binding exists only after every lookup succeeded, and each field then refers to a view
 * inside the tree returned by getRoot.
 */
package nz.co.fenrevel.property.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.watchlist.R;

@Instrumented
public final class WatchlistViewItemBaseListingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout actionsGroup;

    @NonNull
    public final LinearLayout amenitiesLayout;

    @NonNull
    public final LinearLayout description;

    @NonNull
    public final View divider;

    @NonNull
    public final View gradientOverlayView;

    /**
     * Typed as FrameLayout rather than ImageView, so only FrameLayout members are reachable
     * through this field; the ImageView-typed fields are imageviewNotes, mainImageview and
     * selectionImageView.
     */
    @NonNull
    public final FrameLayout imageView;

    @NonNull
    public final ImageView imageviewNotes;

    @NonNull
    public final ImageView mainImageview;

    @NonNull
    public final LinearLayout overlayTextGroup;

    @NonNull
    public final TextView overlayTextview;

    @NonNull
    public final TextView priceTextview;

    @NonNull
    public final ConstraintLayout searchResultCell;

    @NonNull
    public final ImageView selectionImageView;

    @NonNull
    public final View selectionView;

    @NonNull
    public final TextView textviewBathroomCount;

    @NonNull
    public final TextView textviewBedCount;

    @NonNull
    public final TextView textviewFlatmatesCount;

    @NonNull
    public final TextView textviewFloorArea;

    @NonNull
    public final TextView textviewLandArea;

    @NonNull
    public final TextView titleTextview;

    /**
     * The view that bind received, cast to LinearLayout; it is kept private and exposed only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    private WatchlistViewItemBaseListingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionsGroup, @NonNull LinearLayout amenitiesLayout,
            @NonNull LinearLayout description, @NonNull View divider,
            @NonNull View gradientOverlayView, @NonNull FrameLayout imageView,
            @NonNull ImageView imageviewNotes, @NonNull ImageView mainImageview,
            @NonNull LinearLayout overlayTextGroup, @NonNull TextView overlayTextview,
            @NonNull TextView priceTextview, @NonNull ConstraintLayout searchResultCell,
            @NonNull ImageView selectionImageView, @NonNull View selectionView,
            @NonNull TextView textviewBathroomCount, @NonNull TextView textviewBedCount,
            @NonNull TextView textviewFlatmatesCount, @NonNull TextView textviewFloorArea,
            @NonNull TextView textviewLandArea, @NonNull TextView titleTextview) {
        this.rootView = rootView;
        this.actionsGroup = actionsGroup;
        this.amenitiesLayout = amenitiesLayout;
        this.description = description;
        this.divider = divider;
        this.gradientOverlayView = gradientOverlayView;
        this.imageView = imageView;
        this.imageviewNotes = imageviewNotes;
        this.mainImageview = mainImageview;
        this.overlayTextGroup = overlayTextGroup;
        this.overlayTextview = overlayTextview;
        this.priceTextview = priceTextview;
        this.searchResultCell = searchResultCell;
        this.selectionImageView = selectionImageView;
        this.selectionView = selectionView;
        this.textviewBathroomCount = textviewBathroomCount;
        this.textviewBedCount = textviewBedCount;
        this.textviewFlatmatesCount = textviewFlatmatesCount;
        this.textviewFloorArea = textviewFloorArea;
        this.textviewLandArea = textviewLandArea;
        this.titleTextview = titleTextview;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
     * members on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView; a required child missing from the inflated layout surfaces as the
     * NullPointerException thrown by bind.
     */
    @NonNull
    public static WatchlistViewItemBaseListingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the layout's own root
        // rather than parent, which is the view bind needs; parent still supplies the layout
        // parameters for that root.
        View root = inflater.inflate(R.layout.watchlist_view_item_base_listing, parent, false);
        if (attachToParent) {
            // Added only after inflation, so the root joins parent carrying the layout parameters
            // generated during inflate.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatchlistViewItemBaseListingBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so after a break it still names the view that was
        // missing.
        int id;
        // Any break leaves this labelled block, skipping the constructor call and reaching the
        // throw below; the block ends in a return, so it is never left any other way.
        missingId: {
            id = R.id.actionsGroup;
            // The lookup's result is cast to the declared type on assignment, so a view that has
            // this id but a different class throws ClassCastException instead of yielding null.
            LinearLayout actionsGroup = ViewBindings.findChildViewById(rootView, id);
            if (actionsGroup == null) {
                break missingId;
            }

            // Example: if actionsGroup is found but amenities_layout is absent, this lookup
            // returns null, the break leaves id as R.id.amenities_layout, and the thrown message
            // names that entry.
            id = R.id.amenities_layout;
            LinearLayout amenitiesLayout = ViewBindings.findChildViewById(rootView, id);
            if (amenitiesLayout == null) {
                break missingId;
            }

            id = R.id.description;
            LinearLayout description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.gradient_overlay_view;
            View gradientOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (gradientOverlayView == null) {
                break missingId;
            }

            id = R.id.imageView;
            FrameLayout imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageview_notes;
            ImageView imageviewNotes = ViewBindings.findChildViewById(rootView, id);
            if (imageviewNotes == null) {
                break missingId;
            }

            id = R.id.main_imageview;
            ImageView mainImageview = ViewBindings.findChildViewById(rootView, id);
            if (mainImageview == null) {
                break missingId;
            }

            id = R.id.overlay_text_group;
            LinearLayout overlayTextGroup = ViewBindings.findChildViewById(rootView, id);
            if (overlayTextGroup == null) {
                break missingId;
            }

            id = R.id.overlay_textview;
            TextView overlayTextview = ViewBindings.findChildViewById(rootView, id);
            if (overlayTextview == null) {
                break missingId;
            }

            id = R.id.price_textview;
            TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
            if (priceTextview == null) {
                break missingId;
            }

            id = R.id.search_result_cell;
            ConstraintLayout searchResultCell = ViewBindings.findChildViewById(rootView, id);
            if (searchResultCell == null) {
                break missingId;
            }

            id = R.id.selection_image_view;
            ImageView selectionImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectionImageView == null) {
                break missingId;
            }

            id = R.id.selection_view;
            View selectionView = ViewBindings.findChildViewById(rootView, id);
            if (selectionView == null) {
                break missingId;
            }

            id = R.id.textview_bathroom_count;
            TextView textviewBathroomCount = ViewBindings.findChildViewById(rootView, id);
            if (textviewBathroomCount == null) {
                break missingId;
            }

            id = R.id.textview_bed_count;
            TextView textviewBedCount = ViewBindings.findChildViewById(rootView, id);
            if (textviewBedCount == null) {
                break missingId;
            }

            id = R.id.textview_flatmates_count;
            TextView textviewFlatmatesCount = ViewBindings.findChildViewById(rootView, id);
            if (textviewFlatmatesCount == null) {
                break missingId;
            }

            id = R.id.textview_floor_area;
            TextView textviewFloorArea = ViewBindings.findChildViewById(rootView, id);
            if (textviewFloorArea == null) {
                break missingId;
            }

            id = R.id.textview_land_area;
            TextView textviewLandArea = ViewBindings.findChildViewById(rootView, id);
            if (textviewLandArea == null) {
                break missingId;
            }

            id = R.id.title_textview;
            TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
            if (titleTextview == null) {
                break missingId;
            }

            // The cast runs only after all children were found, so a root that is not a
            // LinearLayout throws ClassCastException here rather than before the lookups.
            return new WatchlistViewItemBaseListingBinding((LinearLayout) rootView, actionsGroup,
                    amenitiesLayout, description, divider, gradientOverlayView, imageView,
                    imageviewNotes, mainImageview, overlayTextGroup, overlayTextview, priceTextview,
                    searchResultCell, selectionImageView, selectionView, textviewBathroomCount,
                    textviewBedCount, textviewFlatmatesCount, textviewFloorArea, textviewLandArea,
                    titleTextview);
        }
        // getResourceName returns the package-qualified name, in the form package:id/entry, so the
        // message identifies which layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a binding with only some
        // of its views set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
