/*
 * Binds one property listing to a compact search-result card, building on the shared listing view
 * holder. configure runs the base setup, then fills the price, bedroom, bathroom, area and
 * availability rows and the image, each reading the current listing through getListing. The
 * listing's category code decides which rows and which kind of title appear, and small helper
 * predicates test that code. The title and location overrides replace the base behaviour, and fall
 * back to the base class or to address text when data is missing.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.extensions.listing.property.PropertyListingExtensionsKt;
import nz.co.fenrevel.feature.search.R;
import nz.co.fenrevel.feature.search.databinding.CellSearchcardPropertyCompactBinding;
import nz.co.fenrevel.feature.search.extensions.StringExtensionsKt;
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * View Holder for the property category in a list view
 */

@Instrumented
public class PropertyListViewHolder extends BaseListingViewHolder {
    /**
     * View binding for the card layout; its root goes to the base class and its child views are
     * filled in configure.
     */
    private CellSearchcardPropertyCompactBinding binding;

    public PropertyListViewHolder(
        @NonNull CellSearchcardPropertyCompactBinding binding,
        int layoutId,
        boolean displayMotorsVehicleCards,
        LifecycleOwner lifecycleOwner,
        boolean useHd,
        OnWatchlistClickListener onWatchlistClickListener,
        WatchlistCollectionManager watchlistCollectionManager,
        Boolean useWatchlistCollections,
        WatchlistRepositoryApi watchlistRepositoryApi,
        SessionManager sessionManager,
        Analytics analytics,
        Leaks leaks,
        Logger logger
    ) {
        // The base class receives the binding's root view, and the watchlist origin is fixed as
        // search results for every property card.
        super(
            binding.getRoot(),
            layoutId,
            lifecycleOwner,
            displayMotorsVehicleCards,
            useHd,
            onWatchlistClickListener,
            watchlistCollectionManager,
            WatchlistOrigin.SearchResults.INSTANCE,
            useWatchlistCollections,
            watchlistRepositoryApi,
            sessionManager,
            analytics,
            leaks,
            null,
            logger,
            false
        );

        this.binding = binding;
    }

    /**
     * Property cards never show a closing time, so the view is hidden whatever the listing holds.
     */
    @Override
    public final void configureClosingTime(TextView view) {
        view.setVisibility(View.GONE);
    }

    /**
     * A district takes priority over the base-class location, so district "A" with region "B"
     * shows "A, B". Only when the district is null does the base class format the view, and its
     * visibility is then left to that code.
     */
    @Override
    public final void configureLocation(TextView view) {
        Listing listing = getListing();

        if (listing.getDistrict() != null) {
            view.setVisibility(View.VISIBLE);
            String cellText = listing.getDistrict();
            // With a district but no region only the district is shown.
            if (listing.getRegion() != null) {
                view.setText(cellText + ", " + listing.getRegion());
            } else {
                view.setText(cellText);
            }
        } else {
            super.configureLocation(view);
        }
    }

    /**
     * A category code containing "2975-" shows the listing title, and any other code shows a
     * location instead. This is a substring match, while useTrimmedTitle compares whole codes, so
     * "2975-" itself gets the trimmed title but a longer code holding "2975-" gets the full title.
     */
    @Override
    public final void configureTitle(@NonNull TextView textViewTitle) {
        Listing listing = getListing();

        // For most cases just show the address or short location
        if (listing.getCategory() != null && listing.getCategory().contains("2975-")) {
            // For these categories, show either trimmed or full title
            if (useTrimmedTitle()) {
                textViewTitle.setText(listing.getTrimmedTitle());
            } else {
                textViewTitle.setText(listing.getTitle());
            }
        } else {
            // When the short location is null, address X and suburb Y are joined as "X, Y".
            String shortLocation = PropertyListingExtensionsKt.propertyShortLocation(listing);
            if (shortLocation != null) {
                textViewTitle.setText(shortLocation);
            } else {
                String fullLocation = listing.getAddress() + ", " + listing.getSuburb();
                textViewTitle.setText(fullLocation);
            }
        }
    }

    /**
     * The base-class setup runs first, and the property rows follow. Each row method both sets its
     * text and shows or hides its view, so a reused card keeps no stale row.
     */
    @Override
    public final void configure(@NonNull Context context) {
        super.configure(context);

        configureStartPrice(context, getStartPrice());

        configureBedrooms(binding.cellBedroomsBathrooms.textViewSearchCardCellBedrooms,
            binding.cellBedroomsBathrooms.imageViewSearchCardCellBedrooms);
        configureBathrooms(binding.cellBedroomsBathrooms.textViewSearchCardCellBathrooms,
            binding.cellBedroomsBathrooms.imageViewSearchCardCellBathrooms);
        configureArea(context, binding.cellBedroomsBathrooms.textViewSearchCardCellArea);
        configureAvailable(binding.cellBedroomsBathrooms.textViewSearchCardCellAvailable);
        configureAvailableText(binding.textViewSearchCardCellAvailableText);

        configureImage(getImage());
    }

    /**
     * Shows the bedroom count and its icon only for a positive count, and zero or less hides both.
     * The icon takes the default colour of the theme's secondary text colour, resolved from the
     * text view's context.
     */
    private void configureBedrooms(
        @NonNull TextView textView,
        @NonNull ImageView imageView
    ) {
        int bedrooms = PropertyListingExtensionsKt.getActualBedrooms(getListing());
        if (bedrooms > 0) {
            textView.setText(String.valueOf(bedrooms));
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            TintUtil.tintImageViewArgb(imageView,
                ColourAttributeUtil.resolveColorStateList(textView.getContext(),
                    android.R.attr.textColorSecondary).getDefaultColor());
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Works like configureBedrooms for the bathroom count: a positive count shows the number and a
     * tinted icon, and anything else hides both.
     */
    private void configureBathrooms(
        @NonNull TextView textView,
        @NonNull ImageView imageView
    ) {
        int bathrooms = PropertyListingExtensionsKt.getActualBathrooms(getListing());
        if (bathrooms > 0) {
            textView.setText(String.valueOf(bathrooms));
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            TintUtil.tintImageViewArgb(imageView,
                ColourAttributeUtil.resolveColorStateList(textView.getContext(),
                    android.R.attr.textColorSecondary).getDefaultColor());
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Floor area is tried before land area, so at most one is shown. For example, a floor-area
     * category with area 120 formats R.string.square_meters with "120". The land-area test uses
     * getLandArea, but the text uses the separate hectare value.
     */
    private void configureArea(@NonNull Context context, @NonNull TextView textView) {
        Listing listing = getListing();
        if (showFloorArea() && listing.getArea() > 0) {
            String areaText = context.getString(R.string.square_meters,
                String.valueOf(listing.getArea()));
            textView.setText(areaText);
            textView.setVisibility(View.VISIBLE);
        } else if (showLandArea() && listing.getLandArea() > 0) {
            String areaText = context.getString(R.string.hectares, listing.getLandAreaHa());
            textView.setText(areaText);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the raw availableFrom string for the three listed categories, and hides the view when
     * StringExtensionsKt.emptyString treats the value as empty.
     */
    private void configureAvailable(@NonNull TextView textView) {
        String fromDate = getListing().getAvailableFrom();
        if (showAvailable() && !StringExtensionsKt.emptyString(fromDate)) {
            textView.setText(fromDate);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the fixed availability label for only two of the three date categories, so "0350-9017-"
     * shows a date without a label. Because it checks the same availableFrom value, the label only
     * appears when the date does.
     */
    private void configureAvailableText(@NonNull TextView textView) {
        if (showAvailableText() &&
            !StringExtensionsKt.emptyString(getListing().getAvailableFrom())) {
            String availableText = textView.getResources().getString(R.string.listing_available);
            textView.setText(availableText);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * These category predicates compare the whole code, ignoring case, and each returns false for
     * a null category.
     */
    private boolean showLandArea() {
        Listing listing = getListing();
        return (listing.getCategory() != null &&
            listing.getCategory().equalsIgnoreCase("0350-5745-"));
    }

    private boolean showFloorArea() {
        Listing listing = getListing();
        return (listing.getCategory() != null && (
            listing.getCategory().equalsIgnoreCase("0350-0100-5746-")
                || listing.getCategory().equalsIgnoreCase("0350-0100-5747-")));
    }

    private boolean showAvailable() {
        Listing listing = getListing();
        return (listing.getCategory() != null && (
            listing.getCategory().equalsIgnoreCase("0350-5748-4233-")
                || listing.getCategory().equalsIgnoreCase("0350-9017-")
                || listing.getCategory().equalsIgnoreCase("2975-")
        ));
    }

    private boolean showAvailableText() {
        Listing listing = getListing();
        return (listing.getCategory() != null && (
            listing.getCategory().equalsIgnoreCase("0350-5748-4233-")
                || listing.getCategory().equalsIgnoreCase("2975-")
        ));
    }

    /**
     * Only configureTitle calls this, after it has already required the code to contain "2975-",
     * so of these three codes only "2975-" passes both checks.
     */
    private boolean useTrimmedTitle() {
        Listing listing = getListing();
        return (listing.getCategory() != null && (
            listing.getCategory().equalsIgnoreCase("0350-5748-4233-") ||
                listing.getCategory().equalsIgnoreCase("0350-5748-8945-") ||
                listing.getCategory().equalsIgnoreCase("2975-")
        ));
    }
}
