/*
 * Holds typed references to every view the wide motors search card needs, so callers read fields
 * instead of searching the view tree themselves. inflate builds the card from its layout,
 * optionally attaches it, and hands the root to bind; bind alone serves a view tree that already
 * exists. bind looks up each required child in a fixed order and binds the three included layouts
 * through their own binding classes. It then passes everything to the private constructor in one
 * call. All fields are final and set once, and a missing child ends bind with an exception instead
 * of yielding a partly filled binding.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.search.R;
import nz.co.fenrevel.feature.search.ui.view.MotorsCarSearchBadgesComposeView;

/**
 * A view binding class for the cell_searchcard_motors_wide layout.
 */
@Instrumented
public final class CellSearchcardMotorsWideBinding implements ViewBinding {
    /**
     * The card's outermost view, exposed through getRoot rather than as a public field; bind
     * obtains it by casting the view it was given, so that view must be a MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * A ConstraintLayout helper that positions other views without drawing anything itself; it is
     * still looked up, so bind fails if the layout no longer declares it.
     */
    @NonNull
    public final Barrier dealerBrandingBarrier;

    @NonNull
    public final ImageView dealerBrandingImageView;

    @NonNull
    public final TextView dealerBrandingTextView;

    @NonNull
    public final TextView footerTextView;

    @NonNull
    public final ImageView imageViewSearchCardCellListing;

    @NonNull
    public final ImageView instavid360badge;

    @NonNull
    public final ConstraintLayout layoutSearchCardCell;

    /**
     * A binding for an included layout rather than a view: the included layout's children are
     * reached through this object's fields, and it is filled by
     * CellFragmentLocationClosingWideBinding.bind on the view found under R.id.location.
     */
    @NonNull
    public final CellFragmentLocationClosingWideBinding location;

    @NonNull
    public final TextView modelDetailTextView;

    @NonNull
    public final TextView odometerTextView;

    /**
     * A custom view from this feature's ui package; the layout must hold exactly this class under
     * R.id.searchCardBadges, or the lookup in bind fails on assignment.
     */
    @NonNull
    public final MotorsCarSearchBadgesComposeView searchCardBadges;

    @NonNull
    public final TextView textViewSearchCardCellBidCount;

    @NonNull
    public final TextView textViewSearchCardCellBuyNow;

    @NonNull
    public final TextView textViewSearchCardCellBuyNowText;

    @NonNull
    public final TextView textViewSearchCardCellPercentageOff;

    @NonNull
    public final TextView textViewSearchCardCellReserve;

    @NonNull
    public final TextView textViewSearchCardCellStartPrice;

    @NonNull
    public final TextView textViewSearchCardCellSubtitle;

    @NonNull
    public final TextView textViewSearchCardCellTitle;

    @NonNull
    public final TextView textViewSearchCardCellWasPrice;

    @NonNull
    public final TextView textViewSearchCardSpecialOffer;

    @NonNull
    public final View viewHighlight;

    /**
     * A nested binding built from the view under R.id.viewsAndWatchersCounters, so the counters'
     * own children are read through it and not through this class.
     */
    @NonNull
    public final CellFragmentCountersFooterBinding viewsAndWatchersCounters;

    /**
     * A nested binding for a divider whose id is taken from another module's resources, as the
     * lookup in bind shows.
     */
    @NonNull
    public final CellDividerBinding viewsAndWatchersDivider;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found and is non-null; the constructor just stores them.
     */
    private CellSearchcardMotorsWideBinding(@NonNull MaterialCardView rootView,
            @NonNull Barrier dealerBrandingBarrier, @NonNull ImageView dealerBrandingImageView,
            @NonNull TextView dealerBrandingTextView, @NonNull TextView footerTextView,
            @NonNull ImageView imageViewSearchCardCellListing, @NonNull ImageView instavid360badge,
            @NonNull ConstraintLayout layoutSearchCardCell,
            @NonNull CellFragmentLocationClosingWideBinding location,
            @NonNull TextView modelDetailTextView, @NonNull TextView odometerTextView,
            @NonNull MotorsCarSearchBadgesComposeView searchCardBadges,
            @NonNull TextView textViewSearchCardCellBidCount,
            @NonNull TextView textViewSearchCardCellBuyNow,
            @NonNull TextView textViewSearchCardCellBuyNowText,
            @NonNull TextView textViewSearchCardCellPercentageOff,
            @NonNull TextView textViewSearchCardCellReserve,
            @NonNull TextView textViewSearchCardCellStartPrice,
            @NonNull TextView textViewSearchCardCellSubtitle,
            @NonNull TextView textViewSearchCardCellTitle,
            @NonNull TextView textViewSearchCardCellWasPrice,
            @NonNull TextView textViewSearchCardSpecialOffer, @NonNull View viewHighlight,
            @NonNull CellFragmentCountersFooterBinding viewsAndWatchersCounters,
            @NonNull CellDividerBinding viewsAndWatchersDivider) {
        this.rootView = rootView;
        this.dealerBrandingBarrier = dealerBrandingBarrier;
        this.dealerBrandingImageView = dealerBrandingImageView;
        this.dealerBrandingTextView = dealerBrandingTextView;
        this.footerTextView = footerTextView;
        this.imageViewSearchCardCellListing = imageViewSearchCardCellListing;
        this.instavid360badge = instavid360badge;
        this.layoutSearchCardCell = layoutSearchCardCell;
        this.location = location;
        this.modelDetailTextView = modelDetailTextView;
        this.odometerTextView = odometerTextView;
        this.searchCardBadges = searchCardBadges;
        this.textViewSearchCardCellBidCount = textViewSearchCardCellBidCount;
        this.textViewSearchCardCellBuyNow = textViewSearchCardCellBuyNow;
        this.textViewSearchCardCellBuyNowText = textViewSearchCardCellBuyNowText;
        this.textViewSearchCardCellPercentageOff = textViewSearchCardCellPercentageOff;
        this.textViewSearchCardCellReserve = textViewSearchCardCellReserve;
        this.textViewSearchCardCellStartPrice = textViewSearchCardCellStartPrice;
        this.textViewSearchCardCellSubtitle = textViewSearchCardCellSubtitle;
        this.textViewSearchCardCellTitle = textViewSearchCardCellTitle;
        this.textViewSearchCardCellWasPrice = textViewSearchCardCellWasPrice;
        this.textViewSearchCardSpecialOffer = textViewSearchCardSpecialOffer;
        this.viewHighlight = viewHighlight;
        this.viewsAndWatchersCounters = viewsAndWatchersCounters;
        this.viewsAndWatchersDivider = viewsAndWatchersDivider;
    }

    /**
     * Satisfies ViewBinding by returning the card root stored at construction, the same object
     * that bind received.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the wide motors card layout and binds it; parent may be null only when
     * attachToParent is false, because the attach step calls parent.addView directly.
     */
    @NonNull
    public static CellSearchcardMotorsWideBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, which
        // is what bind needs, while parent still lets the inflater create layout params for that
        // root.
        View root = inflater.inflate(R.layout.cell_searchcard_motors_wide, parent, false);
        // Attaching by hand after inflation keeps the returned view as the card root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws here, after the root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * Wraps an existing view tree; rootView must be the root of this card layout, since bind casts
     * it to MaterialCardView and searches below it for each id.
     */
    @NonNull
    public static CellSearchcardMotorsWideBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched; it is assigned before each lookup so that, after
        // a break, it still names the view that was not found.
        int id;
        // A labelled block gives every failed lookup one exit: a break jumps to the error handling
        // below, while a full pass returns from inside the block. The first missing view stops the
        // search, so if footerTextView and odometerTextView are both absent, id still equals
        // R.id.footerTextView at the break and only that name is reported.
        missingId: {
            id = R.id.dealerBrandingBarrier;
            // findChildViewById is generic, so its result is cast to Barrier on assignment; a view
            // of another class under this id throws ClassCastException rather than reaching the
            // null check.
            Barrier dealerBrandingBarrier = ViewBindings.findChildViewById(rootView, id);
            if (dealerBrandingBarrier == null) {
                break missingId;
            }

            id = R.id.dealerBrandingImageView;
            ImageView dealerBrandingImageView = ViewBindings.findChildViewById(rootView, id);
            if (dealerBrandingImageView == null) {
                break missingId;
            }

            id = R.id.dealerBrandingTextView;
            TextView dealerBrandingTextView = ViewBindings.findChildViewById(rootView, id);
            if (dealerBrandingTextView == null) {
                break missingId;
            }

            id = R.id.footerTextView;
            TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
            if (footerTextView == null) {
                break missingId;
            }

            id = R.id.imageViewSearchCardCellListing;
            ImageView imageViewSearchCardCellListing = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSearchCardCellListing == null) {
                break missingId;
            }

            id = R.id.instavid360badge;
            ImageView instavid360badge = ViewBindings.findChildViewById(rootView, id);
            if (instavid360badge == null) {
                break missingId;
            }

            id = R.id.layoutSearchCardCell;
            ConstraintLayout layoutSearchCardCell = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchCardCell == null) {
                break missingId;
            }

            id = R.id.location;
            // Included layouts are first found as plain views under their include id, then passed
            // to the nested binding.
            View location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }
            // The nested bind runs its own lookups and can throw its own missing-view exception,
            // naming an id inside the included layout rather than one from this card.
            CellFragmentLocationClosingWideBinding binding_location = CellFragmentLocationClosingWideBinding.bind(location);

            id = R.id.modelDetailTextView;
            TextView modelDetailTextView = ViewBindings.findChildViewById(rootView, id);
            if (modelDetailTextView == null) {
                break missingId;
            }

            id = R.id.odometerTextView;
            TextView odometerTextView = ViewBindings.findChildViewById(rootView, id);
            if (odometerTextView == null) {
                break missingId;
            }

            id = R.id.searchCardBadges;
            MotorsCarSearchBadgesComposeView searchCardBadges = ViewBindings.findChildViewById(rootView, id);
            if (searchCardBadges == null) {
                break missingId;
            }

            id = R.id.textViewSearchCardCellBidCount;
            TextView textViewSearchCardCellBidCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearchCardCellBidCount == null) {
                break missingId;
            }

            id = R.id.textViewSearchCardCellBuyNow;
            TextView textViewSearchCardCellBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearchCardCellBuyNow == null) {
                break missingId;
            }

            id = R.id.textViewSearchCardCellBuyNowText;
            TextView textViewSearchCardCellBuyNowText = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearchCardCellBuyNowText == null) {
                break missingId;
            }

            id = R.id.textViewSearchCardCellPercentageOff;
            TextView textViewSearchCardCellPercentageOff = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearchCardCellPercentageOff == null) {
                break missingId;
            }

            id = R.id.textViewSearchCardCellReserve;
            TextView textViewSearchCardCellReserve = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearchCardCellReserve == null) {
                break missingId;
            }

            id = R.id.textViewSearchCardCellStartPrice;
            TextView textViewSearchCardCellStartPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearchCardCellStartPrice == null) {
                break missingId;
            }

            id = R.id.textViewSearchCardCellSubtitle;
            TextView textViewSearchCardCellSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearchCardCellSubtitle == null) {
                break missingId;
            }

            id = R.id.textViewSearchCardCellTitle;
            TextView textViewSearchCardCellTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearchCardCellTitle == null) {
                break missingId;
            }

            id = R.id.textViewSearchCardCellWasPrice;
            TextView textViewSearchCardCellWasPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearchCardCellWasPrice == null) {
                break missingId;
            }

            id = R.id.textViewSearchCardSpecialOffer;
            TextView textViewSearchCardSpecialOffer = ViewBindings.findChildViewById(rootView, id);
            if (textViewSearchCardSpecialOffer == null) {
                break missingId;
            }

            id = R.id.viewHighlight;
            View viewHighlight = ViewBindings.findChildViewById(rootView, id);
            if (viewHighlight == null) {
                break missingId;
            }

            id = R.id.viewsAndWatchersCounters;
            View viewsAndWatchersCounters = ViewBindings.findChildViewById(rootView, id);
            if (viewsAndWatchersCounters == null) {
                break missingId;
            }
            // As with location, a missing child inside the counters layout surfaces from this
            // nested bind before the divider is looked up.
            CellFragmentCountersFooterBinding binding_viewsAndWatchersCounters = CellFragmentCountersFooterBinding.bind(viewsAndWatchersCounters);

            // This id comes from the search info module's resources
            id = nz.co.fenrevel.search.info.R.id.viewsAndWatchersDivider;
            View viewsAndWatchersDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewsAndWatchersDivider == null) {
                break missingId;
            }
            // The divider follows the same nested pattern, using the id from the other module that
            // was set just above.
            CellDividerBinding binding_viewsAndWatchersDivider = CellDividerBinding.bind(viewsAndWatchersDivider);

            // Reached only when every lookup succeeded; the root is cast only here, so a root of
            // the wrong class fails with ClassCastException only after all children were found.
            return new CellSearchcardMotorsWideBinding((MaterialCardView) rootView, dealerBrandingBarrier,
                    dealerBrandingImageView, dealerBrandingTextView, footerTextView,
                    imageViewSearchCardCellListing, instavid360badge, layoutSearchCardCell,
                    binding_location, modelDetailTextView, odometerTextView, searchCardBadges,
                    textViewSearchCardCellBidCount, textViewSearchCardCellBuyNow,
                    textViewSearchCardCellBuyNowText, textViewSearchCardCellPercentageOff,
                    textViewSearchCardCellReserve, textViewSearchCardCellStartPrice,
                    textViewSearchCardCellSubtitle, textViewSearchCardCellTitle,
                    textViewSearchCardCellWasPrice, textViewSearchCardSpecialOffer, viewHighlight,
                    binding_viewsAndWatchersCounters, binding_viewsAndWatchersDivider);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable; it runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, so code that catches failures
        // around bind must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
