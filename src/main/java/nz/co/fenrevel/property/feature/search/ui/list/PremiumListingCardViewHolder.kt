/*
 * Builds and binds a premium search-result card by extending FeaturedListingCardViewHolder with
 * agency branding on the card's image container. The companion create inflates
 * SearchResultPremiumCardBinding and binds the nested image-container and description layouts from
 * that same inflated view, so the parent and this subclass work on one view tree. When the parent
 * calls bindBrandingInfo, the override runs the parent's branding first and then applies agency
 * branding, agent photos, text colour and logo to the premium container.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.property.feature.search.util.brandingLogoUrl
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.property.search.databinding.LayoutDescriptionBinding
import nz.co.fenrevel.property.search.databinding.LayoutImageContainerBaseListingBinding
import nz.co.fenrevel.property.search.databinding.SearchResultPremiumCardBinding
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

internal class PremiumListingCardViewHolder(
    context: Context,
    itemView: ViewBinding,
    imageContainerBaseListingBinding: LayoutImageContainerBaseListingBinding,
    descriptionLayoutBinding: LayoutDescriptionBinding,
    alwaysShowCarouselIndicators: Boolean,
    imageViewPool: RecyclerView.RecycledViewPool,
    watchlistToggleListener: WatchlistToggleListener?,
    photoInteractionListener: PhotoInteractionListener?,
    watchlistCollectionManager: WatchlistCollectionManager,
    scope: CoroutineScope
) : FeaturedListingCardViewHolder(
    context = context,
    itemView = itemView,
    imageContainerBaseListingBinding = imageContainerBaseListingBinding,
    descriptionLayoutBinding = descriptionLayoutBinding,
    alwaysShowCarouselIndicators = alwaysShowCarouselIndicators,
    imageViewPool = imageViewPool,
    watchlistToggleListener = watchlistToggleListener,
    photoInteractionListener = photoInteractionListener,
    watchlistCollectionManager = watchlistCollectionManager,
    scope = scope
) {
    /**
     * The cast throws ClassCastException for any other binding type; create always passes a
     * SearchResultPremiumCardBinding.
     */
    private val cardBinding: SearchResultPremiumCardBinding = itemView as SearchResultPremiumCardBinding

    override fun bindBrandingInfo(
        context: Context,
        listing: Listing,
        viewHolder: FeaturedListingCardViewHolder
    ) {
        // The parent runs first, so anything bindInternal writes to a view the parent also set
        // wins.
        super.bindBrandingInfo(context, listing, viewHolder)

        bindInternal(listing, context)
    }

    /**
     * The nested with blocks resolve the view names against the premium image-container binding
     * inside the card.
     */
    private fun bindInternal(listing: Listing, context: Context) = with(cardBinding) {
        with(imageContainerPremiumListingView) {
            listing.bindAgencyBranding(
                context = context,
                agentTextView = agentTextView,
                brandingBackgroundView = brandingBackgroundView,
                agencyLogoImageView = agencyLogoImageView
            )

            // Separate dimension resources cover the one-photo and two-photo cases, and both photo
            // views are passed.
            listing.bindAgentPhotos(
                context = context,
                soloSize = R.dimen.premium_card_agent_photo_dimension_single,
                doubleSize = R.dimen.premium_card_agent_photo_dimension_double,
                agentPhotoImageViews = arrayOf(agentPhotoImageView, agentPhotoImageView2)
            )

            // Set after bindAgencyBranding, so this colour overrides any colour that call gave
            // agentTextView.
            agentTextView.setTextColor(listing.brandingColor(context))

            // A null or empty URL hides the logo with INVISIBLE, which keeps its layout space, not
            // GONE.
            if (listing.brandingLogoUrl().isNullOrEmpty()) {
                agencyLogoImageView.visibility = View.INVISIBLE
            } else {
                // Reset to VISIBLE because a recycled holder may have hidden the logo for an
                // earlier listing.
                agencyLogoImageView.visibility = View.VISIBLE
                Glide.with(context)
                    .load(listing.brandingLogoUrl())
                    .into(agencyLogoImageView)
            }
        }
    }

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            alwaysShowCarouselIndicators: Boolean,
            imageViewPool: RecyclerView.RecycledViewPool,
            watchlistToggleListener: WatchlistToggleListener?,
            photoInteractionListener: PhotoInteractionListener?,
            watchlistCollectionManager: WatchlistCollectionManager,
            scope: CoroutineScope
        ): RecyclerView.ViewHolder {

            val inflater = LayoutInflater.from(context)

            // attachToParent is false because the RecyclerView adds the item view itself; parent
            // only supplies layout params.
            val itemView = SearchResultPremiumCardBinding.inflate(
                inflater,
                parent,
                false
            )

            // Both nested bindings attach to roots inside the just-inflated card, so all three
            // bindings share one tree.
            return PremiumListingCardViewHolder(
                context = context,
                itemView = itemView,
                imageContainerBaseListingBinding = LayoutImageContainerBaseListingBinding.bind(
                    itemView.imageContainerPremiumListingView.root
                ),
                descriptionLayoutBinding = LayoutDescriptionBinding.bind(itemView.descriptionView.root),
                alwaysShowCarouselIndicators = alwaysShowCarouselIndicators,
                imageViewPool = imageViewPool,
                watchlistToggleListener = watchlistToggleListener,
                photoInteractionListener = photoInteractionListener,
                watchlistCollectionManager = watchlistCollectionManager,
                scope = scope
            )
        }
    }
}
