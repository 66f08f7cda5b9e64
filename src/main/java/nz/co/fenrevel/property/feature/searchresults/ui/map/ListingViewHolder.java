/*
 * Holds the views of one listing card and fills them from a ListingCompact. The constructor binds
 * the views with ButterKnife and tints the "more" icon. setListing then either hands the listing
 * to bindToListingViewHolder and loads its first photo with Glide, or clears the main text fields
 * and shows the placeholder when given null. The listing last passed in stays readable through
 * getListing.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import nz.co.fenrevel.property.feature.base.data.model.ListingCompact;
import nz.co.fenrevel.property.feature.base.ui.widget.AnimatableViewHolder;
import nz.co.fenrevel.property.feature.base.util.GlideApp;
import nz.co.fenrevel.property.feature.base.util.TintUtil;
import nz.co.fenrevel.property.feature.searchresults.R;

public final class ListingViewHolder extends AnimatableViewHolder {

    @BindView(R.id.triangle_imageview)
    ImageView imageTriangleIcon;

    @BindView(R.id.watchlist_imageview)
    ImageView imageWatchlistIcon;

    @BindView(R.id.more_imageview)
    public ImageView imageViewMore;

    @BindView(R.id.alarm_icon_imageview)
    ImageView alarmIconImageview;

    @BindView(R.id.imageview_main)
    ImageView imageViewMain;

    @BindView(R.id.textview_title)
    TextView textViewTitle;

    @BindView(R.id.textview_price)
    TextView textViewPrice;

    @BindView(R.id.textview_location)
    TextView textViewLocation;

    @BindView(R.id.textview_bed_count)
    TextView textViewBedCount;

    @BindView(R.id.textview_bathroom_count)
    TextView textViewBathroomCount;

    @BindView(R.id.textview_flatmates_count)
    TextView textViewFlatmatesCount;

    @BindView(R.id.textview_floor_area)
    TextView textViewFloorArea;

    @BindView(R.id.textview_land_area)
    TextView textViewLandArea;

    @BindView(R.id.textview_overlay)
    TextView textViewOverlay;

    @BindView(R.id.imageview_overlay)
    ImageView imageViewOverlay;

    @BindView(R.id.overlay_extra_text)
    TextView extraTextView;

    @BindView(R.id.extra_divider)
    View extraDivider;

    @BindView(R.id.overlay_text_group)
    View overlayTextGroup;

    /**
     * Last listing bound; null after setListing(null) or before any bind.
     */
    protected ListingCompact listing;

    public static ListingViewHolder newInstanceOfCardView(Context context, ViewGroup parent) {
        // Inflates without attaching (false), leaving the parent to add the view itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_cluster_item, parent, false);
        return new ListingViewHolder(context, view);
    }

    public ListingViewHolder(Context context, View itemView) {
        this(context, itemView, null);
    }

    /**
     * The moreClickListener argument is neither stored nor used in this constructor.
     */
    public ListingViewHolder(Context context, View itemView, MoreClickListener moreClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The card itself takes no clicks; clicks on the more icon go through the generated
        // binding.
        itemView.setClickable(false);
        int iconTintColor = context.getResources().getColor(R.color.icon_tint_color);
        TintUtil.tintImageView(imageViewMore, iconTintColor);
    }

    public ListingCompact getListing() {
        return listing;
    }

    public void setListing(ListingCompact listing) {
        if (listing != null) {
            this.listing = listing;
            int resultTextColor = ContextCompat.getColor(itemView.getContext(), R.color.listing_card_amenities_foreground);

            // Most field binding is done by this Kotlin extension; the text colour is resolved
            // here and passed in.
            ListingViewHolderExtensionsKt.bindToListingViewHolder(this.listing, this, resultTextColor);
            loadImage(imageViewMain, this.listing);
        } else {
            // For null, clears title, price, location and the bed and bathroom counts, and shows
            // the placeholder image.
            this.listing = null;
            textViewTitle.setText(null);
            textViewPrice.setText(null);
            textViewLocation.setText(null);
            textViewBedCount.setText(null);
            textViewBathroomCount.setText(null);
            imageViewMain.setImageResource(R.drawable.list_photo_placeholder);
        }
    }

    private static void loadImage(ImageView imageView, ListingCompact listing) {
        List<String> photos = listing.getPictureHref();
        // Only the first photo is used; an empty list gives a null url.
        String url = photos.isEmpty() ? null : photos.get(0);

        // Catches both a missing photo and an empty first href; both show the placeholder without
        // calling Glide.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.list_photo_placeholder);
            return;
        }

        // The placeholder stays visible while Glide loads, and the loaded image is centre-cropped
        // to the view.
        GlideApp.with(imageView)
                            .load(url)
                            .placeholder(R.drawable.list_photo_placeholder)
                            .centerCrop()
                            .into(imageView);
    }

    public interface MoreClickListener {
    }

    /**
     * The generated binding calls this from a debounced listener on the more icon.
     */
    @OnClick
    public void moreClicked() {
    }
}
