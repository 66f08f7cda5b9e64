/*
 * Binds a featured search-result card on top of the shared listing binding in
 * BaseListingCardViewHolder. The companion create inflates SearchResultFeatureCardBinding and
 * binds its included description and image-container layouts, which the constructor passes to the
 * base class. On each bind, bindListing runs the base bind first, then bindBrandingInfo, then the
 * boosted extras, so the featured styling is applied over what the base set. Both featured steps
 * re-bind child layouts from the stored card binding and skip their work when it is not a
 * SearchResultFeatureCardBinding.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.android.material.chip.Chip

import kotlinx.coroutines.CoroutineScope

import nz.co.fenrevel.property.feature.search.ui.util.Spanny
import nz.co.fenrevel.property.feature.search.util.isFlatmatesWanted
import nz.co.fenrevel.property.feature.search.util.PropertyDateUtil
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.property.search.databinding.LayoutDescriptionBinding
import nz.co.fenrevel.property.search.databinding.LayoutImageContainerBaseListingBinding
import nz.co.fenrevel.property.search.databinding.LayoutImageContainerFeatureListingBinding
import nz.co.fenrevel.property.search.databinding.SearchResultFeatureCardBinding
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

internal open class FeaturedListingCardViewHolder(
    context: Context,
    itemView: ViewBinding,
    imageContainerBaseListingBinding: LayoutImageContainerBaseListingBinding,
    descriptionLayoutBinding: LayoutDescriptionBinding,
    alwaysShowCarouselIndicators: Boolean,
    imageViewPool: RecyclerView.RecycledViewPool,
    watchlistToggleListener: BaseListingCardViewHolder.WatchlistToggleListener?,
    photoInteractionListener: BaseListingCardViewHolder.PhotoInteractionListener?,
    watchlistCollectionManager: WatchlistCollectionManager,
    scope: CoroutineScope,
) : BaseListingCardViewHolder(
    context,
    itemView.root,
    imageContainerBaseListingBinding,
    descriptionLayoutBinding,
    alwaysShowCarouselIndicators,
    imageViewPool,
    watchlistToggleListener,
    photoInteractionListener,
    watchlistCollectionManager,
    scope
) {

    /**
     * Held as the general ViewBinding type, so each use checks for SearchResultFeatureCardBinding
     * before reaching featured-only views.
     */
    private val cardBinding = itemView

    override fun bindListing(listing: Listing, imageSize: String) {
        // The watchlist state is read from the listing itself and handed to the base
        // three-argument bind, which runs before any featured styling below.
        super.bindListing(listing, listing.isOnWatchList(), imageSize)
        val featuredCardBinding = cardBinding
        // Null when the card is not a featured card binding; every boosted step below uses safe
        // calls, so they are then skipped.
        val descriptionLayoutBinding =
            if (featuredCardBinding is SearchResultFeatureCardBinding) LayoutDescriptionBinding.bind(
                featuredCardBinding.descriptionView.root
            ) else null

        // bind the branding info
        bindBrandingInfo(context, listing, this)

        // bind the start date for boosted listing
        if (listing.isBoosted) {
            // Boosted listings show the boosted label and listing date in the description row's
            // start-date chip, and switch the title to the theme title colour.
            descriptionLayoutBinding?.layoutDescriptionChipsRow?.startDateTextView?.let {
                bindBoostedStartDate(context, listing, it)
            }
            descriptionLayoutBinding?.titleTextView?.setTextColor(ContextCompat.getColor(context, R.color.theme_color_title_text))
        }
    }

    /**
     * Open so subclasses can change how branding is bound; the holder is passed in so the
     * flatmates step runs on it.
     */
    open fun bindBrandingInfo(context: Context, listing: Listing, viewHolder: FeaturedListingCardViewHolder) {
        val featuredCardBinding = cardBinding
        val imageContainerLayoutBinding =
            if (featuredCardBinding is SearchResultFeatureCardBinding) LayoutImageContainerFeatureListingBinding.bind(
                featuredCardBinding.imageContainerFeatureListingView.root
            ) else null
        // Agency branding is bound first, then the agent text colour is taken from the listing's
        // branding colour.
        imageContainerLayoutBinding?.apply {
            listing.bindAgencyBranding(
                context,
                agentTextView,
                brandingBackgroundView,
                agencyLogoImageView
            )
            agentTextView.setTextColor(listing.brandingColor(context))
        }
        // Runs after the branding bind so that, for flatmates-wanted listings, the branding
        // background, agent name and logo end up hidden whatever that bind set.
        if (listing.isFlatmatesWanted()) imageContainerLayoutBinding?.let {
            viewHolder.bindFlatmatesInternal(imageContainerLayoutBinding)
        }
    }

    private fun bindFlatmatesInternal(imageContainerLayoutBinding: LayoutImageContainerFeatureListingBinding) {
        listOf(
            imageContainerLayoutBinding.brandingBackgroundView,
            imageContainerLayoutBinding.agentTextView,
            imageContainerLayoutBinding.agencyLogoImageView
        ).setGone()
    }

    /**
     * Sets each view in the collection to GONE, which removes it from layout rather than only
     * making it invisible.
     */
    private fun Collection<View>.setGone(): Unit = forEach { it.visibility = View.GONE }

    /**
     * Builds the chip text as one styled span: the boosted label in bold badge colour, two spaces,
     * then either the listed-today text in badge colour or the listed-on text with a short
     * formatted date in the sub-text colour.
     */
    private fun bindBoostedStartDate(context: Context, listing: Listing, startDateTextView: Chip) {
        val spanny = Spanny(
            context.getString(R.string.boosted_listing),
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.srp_card_badge_background)),
            StyleSpan(Typeface.BOLD)
        )

        val listDate = listing.startDate
        // isToday compares the millisecond timestamp with the current local day.
        if (DateUtils.isToday(listDate.time)) {
            spanny.append("  ")
                .append(
                    context.getString(R.string.listed_today),
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.srp_card_badge_background))
                )
        } else {
            spanny.append("  ")
                .append(
                    context.getString(
                        R.string.listed_someday,
                        PropertyDateUtil.formatShortDate(listDate!!)
                    ),
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.property_card_sub_text))
                )
        }
        startDateTextView.setText(spanny)
    }

    companion object {

        fun create(
            context: Context,
            parent: ViewGroup,
            alwaysShowCarouselIndicators: Boolean,
            imageViewPool: RecyclerView.RecycledViewPool,
            watchlistToggleListener: BaseListingCardViewHolder.WatchlistToggleListener?,
            photoInteractionListener: BaseListingCardViewHolder.PhotoInteractionListener?,
            watchlistCollectionManager: WatchlistCollectionManager,
            scope: CoroutineScope,
        ): RecyclerView.ViewHolder {
            // Inflated without attaching to the parent, because RecyclerView attaches item views
            // itself.
            val binding = SearchResultFeatureCardBinding.inflate(LayoutInflater.from(context), parent, false)
            val descriptionLayoutBinding = LayoutDescriptionBinding.bind(binding.descriptionView.root)
            // The base image-container binding is bound to the same featured image-container root
            // that bindBrandingInfo later binds as a featured binding, so both bindings address
            // one view tree.
            val imageContainerBaseListingBinding = LayoutImageContainerBaseListingBinding.bind(binding.imageContainerFeatureListingView.root)
            return FeaturedListingCardViewHolder(
                context,
                binding,
                imageContainerBaseListingBinding,
                descriptionLayoutBinding,
                alwaysShowCarouselIndicators,
                imageViewPool,
                watchlistToggleListener,
                photoInteractionListener,
                watchlistCollectionManager,
                scope
            )
        }
    }
}
