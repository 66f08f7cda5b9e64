/*
 * Shows a fixed list of listings as cards in a horizontal RecyclerView. Each bind reads one
 * listing by position and fills the card through private helpers for the image, title, amenities
 * and watchlist marker, plus Listing extensions for agency branding, agent photos and branding
 * colour. The caller supplies two lambdas: isOnWatchlist is asked on every bind, and
 * openListingEvent runs when a card is tapped.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.property.feature.search.util.hasInsideView
import nz.co.fenrevel.property.feature.search.util.hasVideo
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.property.search.databinding.LayoutDescriptionChipsRowBinding
import nz.co.fenrevel.property.search.databinding.SearchResultCarouselCardBinding
import nz.co.fenrevel.wrapper.model.Listing

/*
    Adapter for displaying a excerpt of Listings as a carousel in a horizontal RecyclerView
 */
class CarouselAdapter(
    private val listings: List<Listing>,
    private val isOnWatchlist: (Listing) -> Boolean,
    private val openListingEvent: (Listing) -> Unit
) : RecyclerView.Adapter<CarouselAdapter.CarouselCardViewHolder>() {

    /**
     * Keeps the generated binding so onBindViewHolder can reach the card's views directly.
     */
    class CarouselCardViewHolder(val binding: SearchResultCarouselCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarouselCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated without the parent, so layout_ attributes on the card's root in XML are not
        // applied.
        val binding = SearchResultCarouselCardBinding.inflate(layoutInflater)
        return CarouselCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarouselCardViewHolder, position: Int) {
        // Relies on RecyclerView passing a position below getItemCount, since the list is indexed
        // directly.
        val listing = listings[position]
        with(holder.itemView) {
            bindImage(this, listing.pictureHref, holder.binding)
            listing.bindAgencyBranding(
                context,
                holder.binding.agentTextView,
                holder.binding.brandingBackgroundView,
                holder.binding.agencyLogoImageView
            )
            listing.bindAgentPhotos(
                context,
                R.dimen.recommendation_card_agent_photo_dimension_single,
                R.dimen.recommendation_card_agent_photo_dimension_double,
                holder.binding.agentPhotoImageView,
                holder.binding.agentPhotoImageView2
            )
            holder.binding.agentTextView.setTextColor(listing.brandingColor(context))
            // The chips row is bound from the included layout on every bind rather than being kept
            // in the view holder.
            val listingDescriptionLayoutBinding =
                LayoutDescriptionChipsRowBinding.bind(holder.binding.layoutSearchCardCell)
            listingDescriptionLayoutBinding.videoIconImageView.isVisible =
                listing.hasVideo
            listingDescriptionLayoutBinding.insideViewIconImageView.isVisible =
                listing.hasInsideView

            bindStartDate(context, listing.startDate, listingDescriptionLayoutBinding.startDateTextView)
            bindTitleAndSubtitle(this, listing, holder.binding)
            // This resolves to the private bindAmenities below, which takes a View, not to the
            // Listing extension used with BaseListingCardViewHolder.
            bindAmenities(this, listing, holder.binding)
            holder.binding.priceTextView.text = listing.priceDisplay
            bindWatchlistIcon(listing, holder.binding)

            // Each bind replaces the listener with one that captures this position's listing.
            setOnClickListener {
                openListingEvent(listing)
            }
        }
    }

    override fun getItemCount(): Int {
        return listings.size
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the triangle and watchlist icon in the layout.
     */
    private fun bindWatchlistIcon(listing: Listing, binding: SearchResultCarouselCardBinding) {
        if (isOnWatchlist(listing)) {
            binding.triangleImageView.visibility = View.VISIBLE
            binding.watchlistImageView.visibility = View.VISIBLE
        } else {
            binding.triangleImageView.visibility = View.INVISIBLE
            binding.watchlistImageView.visibility = View.INVISIBLE
        }
    }
    /**
     * Views are hidden when the current listing has zero for that value, so a recycled card does
     * not keep showing values from a previous listing.
     */
    private fun bindAmenities(
        view: View,
        listing: Listing,
        binding: SearchResultCarouselCardBinding
    ) {
        with(binding) {
            if (listing.bedrooms > 0) {
                bedCountTextView.text = listing.bedrooms.toString()
                bedCountTextView.visibility = View.VISIBLE
            } else {
                bedCountTextView.visibility = View.GONE
            }

            if (listing.bathrooms > 0) {
                bathroomCountTextView.text = listing.bathrooms.toString()
                bathroomCountTextView.visibility = View.VISIBLE
            } else {
                bathroomCountTextView.visibility = View.GONE
            }

            // Land area is shown as the raw integer, without the formatting that the
            // description-row extension applies.
            if (listing.landArea > 0) {
                landAreaTextView.text = listing.landArea.toString()
                landAreaTextView.visibility = View.VISIBLE
            } else {
                landAreaTextView.visibility = View.GONE
            }
        }
    }

    private fun bindTitleAndSubtitle(
        view: View,
        listing: Listing,
        binding: SearchResultCarouselCardBinding
    ) {
        // Nulls and empty strings are dropped before joining; for example suburb "A" with region
        // "B" gives "A, B", and an empty suburb gives just "B".
        val subTitle: String =
            listOfNotNull(listing.suburb, listing.region).filterNot { it.isEmpty() }
                .joinToString(separator = ", ")

        binding.titleTextView.text = listing.title
        binding.subtitleTextView.text = subTitle
    }


    private fun bindImage(
        view: View,
        pictureHref: String?,
        binding: SearchResultCarouselCardBinding
    ) {
        // Null or empty hrefs get the local placeholder, and Glide is not called.
        if (pictureHref.isNullOrEmpty()) {
            binding.listingImageView.setImageResource(R.drawable.card_photo_placeholder)
        } else {
            // PhotoSizeUtil turns the card width in pixels into the size string used in the URL.
            val size = view.resources
                .getDimensionPixelSize(R.dimen.recommendation_card_width)
                .let { PhotoSizeUtil.getSizeForWidth(it) }

            // Every occurrence of the text "gv" in the href is replaced by that size string before
            // Glide loads it.
            val photoUrl = pictureHref.replace("gv", size)

            Glide
                .with(view.context)
                .load(photoUrl)
                .into(binding.listingImageView)
        }
    }
}
