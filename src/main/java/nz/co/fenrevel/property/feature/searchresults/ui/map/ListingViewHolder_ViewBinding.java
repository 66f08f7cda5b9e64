/*
 * Looks up every view field of a ListingViewHolder in the given layout, and attaches a debounced
 * click listener on the more icon that calls moreClicked. Every lookup is required, so a layout
 * missing any id throws while binding. unbind nulls each view field and detaches the click
 * listener. It throws if called twice.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.property.feature.searchresults.R;

/**
 * ListingViewHolder's constructor calls ButterKnife.bind, which sets these fields; this class is
 * the code that actually sets them.
 */
public final class ListingViewHolder_ViewBinding implements Unbinder {

    /**
     * Cleared on unbind; a null value marks bindings as already cleared.
     */
    private ListingViewHolder target;
    /**
     * Kept separately so unbind can remove the click listener after target.imageViewMore has been
     * nulled.
     */
    private View moreView;

    public ListingViewHolder_ViewBinding(ListingViewHolder target, View source) {
        this.target = target;

        target.imageTriangleIcon = Utils.findRequiredViewAsType(source, R.id.triangle_imageview, "field 'imageTriangleIcon'", ImageView.class);
        target.imageWatchlistIcon = Utils.findRequiredViewAsType(source, R.id.watchlist_imageview, "field 'imageWatchlistIcon'", ImageView.class);
        // Looked up as a plain View first, because the same view serves both the field and the
        // click method; the message names both for the error case.
        View imageViewMore = Utils.findRequiredView(source, R.id.more_imageview, "field 'imageViewMore' and method 'moreClicked'");
        // castView checks the type separately and throws if the view is not an ImageView.
        target.imageViewMore = Utils.castView(imageViewMore, R.id.more_imageview, "field 'imageViewMore'", ImageView.class);
        moreView = imageViewMore;
        // The debouncing listener passes on one click and swallows repeats until it is re-armed,
        // so a double tap calls moreClicked only once.
        imageViewMore.setOnClickListener(new DebouncingOnClickListener() {
                                             @Override
                                             public void doClick(View clickView) {
                                                 // Uses the constructor's target parameter; after
                                                 // unbind the listener is removed, so this reference
                                                 // is never reached again.
                                                 target.moreClicked();
                                             }
                                         }
        );
        target.alarmIconImageview = Utils.findRequiredViewAsType(source, R.id.alarm_icon_imageview, "field 'alarmIconImageview'", ImageView.class);
        target.imageViewMain = Utils.findRequiredViewAsType(source, R.id.imageview_main, "field 'imageViewMain'", ImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textViewTitle'", TextView.class);
        target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textViewPrice'", TextView.class);
        target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.textview_location, "field 'textViewLocation'", TextView.class);
        target.textViewBedCount = Utils.findRequiredViewAsType(source, R.id.textview_bed_count, "field 'textViewBedCount'", TextView.class);
        target.textViewBathroomCount = Utils.findRequiredViewAsType(source, R.id.textview_bathroom_count, "field 'textViewBathroomCount'", TextView.class);
        target.textViewFlatmatesCount = Utils.findRequiredViewAsType(source, R.id.textview_flatmates_count, "field 'textViewFlatmatesCount'", TextView.class);
        target.textViewFloorArea = Utils.findRequiredViewAsType(source, R.id.textview_floor_area, "field 'textViewFloorArea'", TextView.class);
        target.textViewLandArea = Utils.findRequiredViewAsType(source, R.id.textview_land_area, "field 'textViewLandArea'", TextView.class);
        target.textViewOverlay = Utils.findRequiredViewAsType(source, R.id.textview_overlay, "field 'textViewOverlay'", TextView.class);
        target.imageViewOverlay = Utils.findRequiredViewAsType(source, R.id.imageview_overlay, "field 'imageViewOverlay'", ImageView.class);
        target.extraTextView = Utils.findRequiredViewAsType(source, R.id.overlay_extra_text, "field 'extraTextView'", TextView.class);
        // The divider and overlay group are kept as plain Views, so no cast is needed.
        target.extraDivider = Utils.findRequiredView(source, R.id.extra_divider, "field 'extraDivider'");
        target.overlayTextGroup = Utils.findRequiredView(source, R.id.overlay_text_group, "field 'overlayTextGroup'");
    }

    @Override
    public void unbind() {
        ListingViewHolder target = this.target;
        // Guards against a second unbind, since the first sets this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field so the holder no longer keeps the layout's views reachable.
        target.imageTriangleIcon = null;
        target.imageWatchlistIcon = null;
        target.imageViewMore = null;
        target.alarmIconImageview = null;
        target.imageViewMain = null;
        target.textViewTitle = null;
        target.textViewPrice = null;
        target.textViewLocation = null;
        target.textViewBedCount = null;
        target.textViewBathroomCount = null;
        target.textViewFlatmatesCount = null;
        target.textViewFloorArea = null;
        target.textViewLandArea = null;
        target.textViewOverlay = null;
        target.imageViewOverlay = null;
        target.extraTextView = null;
        target.extraDivider = null;
        target.overlayTextGroup = null;

        // Detaching the listener drops the view's reference to the holder through the listener.
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
