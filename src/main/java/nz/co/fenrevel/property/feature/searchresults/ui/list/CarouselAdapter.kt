/*
 * Adapts a list of compact listings into carousel cards for a RecyclerView. onCreateViewHolder
 * only inflates the card, and onBindViewHolder does all the filling. It looks up views by id on
 * itemView and hands branding, agent photos and start date to ListingCompact extensions, leaving
 * the rest to private bind helpers. Those helpers set both branches of each view they touch, so a
 * recycled card does not keep the earlier listing's image, counts or icons.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip

import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.util.GlideRequests
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager
import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.databinding.SearchResultCarouselCardBinding

/**
 * listings is only read, by position and size, so the shown items are fixed for this adapter
 * instance. openListingEvent receives the tapped listing.
 */
class CarouselAdapter(
    private val listings: List<ListingCompact>,
    private val glideRequests: GlideRequests,
    private val watchlistManager: WatchlistManager,
    private val openListingEvent: (ListingCompact) -> Unit
) : RecyclerView.Adapter<CarouselAdapter.CarouselCardViewHolder>() {

    /**
     * The binding is inflated without a parent view group, so the root's layout_ attributes from
     * XML are not applied to the card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselCardViewHolder {
        val binding = SearchResultCarouselCardBinding.inflate(LayoutInflater.from(parent.context))
        return CarouselCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarouselCardViewHolder, position: Int) {
        val listingItem = listings[position]
        with(holder.itemView) {
            // Only the first picture URL is used; an empty pictureHref list gives null and so the
            // placeholder.
            bindImage(this, listingItem.pictureHref.firstOrNull())
            listingItem.bindAgencyBranding(
                context = context,
                glideRequests = glideRequests,
                agentTextView = findViewById(R.id.agentTextView),
                brandingBackgroundView = findViewById(R.id.brandingBackgroundView),
                agencyLogoImageView = findViewById(R.id.agencyLogoImageView)
            )
            listingItem.bindAgentPhotos(
                context = context,
                glideRequests = glideRequests,
                singleImageSizeResId = R.dimen.recommendation_card_agent_photo_dimension_single,
                doubleImageSizeResId = R.dimen.recommendation_card_agent_photo_dimension_double,
                agentImages = arrayOf(
                    findViewById(R.id.agentPhotoImageView),
                    findViewById(R.id.agentPhotoImageView2)
                )
            )

            // The video and inside-view chips follow the listing's flags and are hidden with GONE
            // when false.
            findViewById<Chip>(R.id.videoIconImageView).visibility = if (listingItem.hasVideo) View.VISIBLE else View.GONE
            findViewById<Chip>(R.id.insideViewIconImageView).visibility = if (listingItem.hasInsideView) View.VISIBLE else View.GONE

            listingItem.bindStartDate(context, listingItem.startDate(), findViewById(R.id.startDateTextView))
            bindTitleAndSubtitle(this, listingItem)
            bindAmenities(this, listingItem)
            findViewById<TextView>(R.id.priceTextView).text = listingItem.priceDisplay()
            bindWatchlistIcon(this, listingItem)

            // A fresh listener is set on every bind so a recycled card opens the listing it now
            // shows.
            setOnClickListener {
                openListingEvent(listingItem)
            }
        }
    }

    override fun getItemCount(): Int = listings.size

    /**
     * The triangle and watchlist icons share one visibility, and INVISIBLE rather than GONE keeps
     * their space when the listing is not watched. State is read at bind time, so a watchlist
     * change shows only once the card is rebound.
     */
    private fun bindWatchlistIcon(itemView: View, listing: ListingCompact) {
        val isInWatchlist = watchlistManager.watchlistModel.isItemInWatchList(listing.listingId)
        val iconVisibility = if (isInWatchlist) View.VISIBLE else View.INVISIBLE
        itemView.findViewById<ImageView>(R.id.triangleImageView).visibility = iconVisibility

        itemView.findViewById<ImageView>(R.id.watchlistImageView).visibility = iconVisibility
    }

    /**
     * Views are hidden when the current listing has zero for that value, so a reused holder does
     * not keep showing a previous listing's count.
     */
    private fun bindAmenities(itemView: View, listing: ListingCompact) {
        if (listing.bedrooms > 0) {
            itemView.findViewById<TextView>(R.id.bedCountTextView).apply {
                text = listing.bedrooms.toString()
                visibility = View.VISIBLE
            }
        } else {
            itemView.findViewById<TextView>(R.id.bedCountTextView).visibility = View.GONE
        }
        if (listing.bathrooms > 0) {
            itemView.findViewById<TextView>(R.id.bathroomCountTextView).apply {
                text = listing.bathrooms.toString()
                visibility = View.VISIBLE
            }
        } else {
            itemView.findViewById<TextView>(R.id.bathroomCountTextView).visibility = View.GONE
        }
        // Land area is shown as the raw number with no formatting, unlike the text set by the
        // bindAmenities extension.
        if (listing.landArea > 0) {
            itemView.findViewById<TextView>(R.id.landAreaTextView).apply {
                text = listing.landArea.toString()
                visibility = View.VISIBLE
            }
        } else {
            itemView.findViewById<TextView>(R.id.landAreaTextView).visibility = View.GONE
        }
    }

    /**
     * The subtitle joins suburb and region with ", ", dropping nulls and empty strings. Suburb "A"
     * with an empty region gives just "A".
     */
    private fun bindTitleAndSubtitle(itemView: View, listing: ListingCompact) {
        val propertyStreetAddress = listOfNotNull(listing.suburb, listing.region)
            .filter(String::isNotEmpty)
            .joinToString(", ")
        itemView.findViewById<TextView>(R.id.titleTextView).text = listing.title()
        itemView.findViewById<TextView>(R.id.subtitleTextView).text = propertyStreetAddress
    }

    private fun bindImage(itemView: View, pictureHref: String?) {
        if (pictureHref == null || pictureHref.isEmpty()) {
            itemView.findViewById<ImageView>(R.id.listingImageView).setImageResource(R.drawable.card_photo_placeholder)
        } else {
            val widthInPx = itemView.resources.getDimensionPixelSize(R.dimen.recommendation_card_width)
            // Every "gv" in the URL is replaced with the size token PhotoSizeUtil returns for the
            // card width in pixels.
            val newHref = pictureHref.replace("gv", PhotoSizeUtil.getSizeForWidth(widthInPx))

            glideRequests
                .load(newHref)
                .into(itemView.findViewById<ImageView>(R.id.listingImageView))
        }
    }

    /**
     * The holder keeps no reference to the binding; the bind code looks views up by id on
     * itemView.
     */
    class CarouselCardViewHolder(binding: SearchResultCarouselCardBinding) : RecyclerView.ViewHolder(binding.root)
}
