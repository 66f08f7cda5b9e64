/*
 * Extends the featured card with agent photos and its own handling of the agency logo.
 * bindBrandingInfo first runs the featured branding, including the step that hides branding views
 * for flatmates-wanted listings, and then binds photos and the logo on top. create always inflates
 * the premium card layout, so that layout must contain every id that the featured and premium bind
 * steps look up.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.util.GlideRequests
import nz.co.fenrevel.property.feature.base.util.layoutInflater
import nz.co.fenrevel.property.feature.base.util.setInvisible
import nz.co.fenrevel.property.feature.base.util.setVisible
import nz.co.fenrevel.property.feature.searchresults.R

class PremiumListingCardViewHolder(
    context: Context,
    itemView: View,
    alwaysShowCarouselIndicators: Boolean,
    imageViewPool: RecyclerView.RecycledViewPool,
    glideRequests: GlideRequests,
    moreClickListener: BaseListingCardViewHolder.MoreClickListener?,
    photoInteractionListener: BaseListingCardViewHolder.PhotoInteractionListener?
) : FeaturedListingCardViewHolder(
    context,
    itemView,
    alwaysShowCarouselIndicators,
    imageViewPool,
    glideRequests,
    moreClickListener,
    photoInteractionListener
) {

    override fun bindBrandingInfo(
        context: Context,
        listing: ListingCompact,
        viewHolder: FeaturedListingCardViewHolder
    ) {
        super.bindBrandingInfo(context, listing, viewHolder)
        // Runs after super, so its setVisible or setInvisible call on the logo comes after any
        // setGone the featured step applied to a flatmates-wanted listing.
        bindInternal(viewHolder, listing, context)
    }

    private fun bindInternal(
        viewHolder: FeaturedListingCardViewHolder,
        listing: ListingCompact,
        context: Context
    ) {
        // Hands bindAgentPhotos both photo views along with the single and double size dimens;
        // that call decides how many photos are shown and which size they use.
        bindAgentPhotos(
            listing,
            context,
            glideRequests,
            R.dimen.premium_card_agent_photo_dimension_single,
            R.dimen.premium_card_agent_photo_dimension_double,
            arrayOf(
                viewHolder.itemView.findViewById<ImageView>(R.id.agentPhotoImageView),
                viewHolder.itemView.findViewById<ImageView>(R.id.agentPhotoImageView2)
            )
        )

        // A null or empty agencyLogo leads to setInvisible on the logo view without a load; any
        // other value is loaded into that view through glideRequests.
        if (!listing.agencyLogo.isNullOrEmpty()) {
            viewHolder.itemView.findViewById<ImageView>(R.id.agencyLogoImageView).setVisible()
            glideRequests.load(listing.agencyLogo)
                .into(viewHolder.itemView.findViewById<ImageView>(R.id.agencyLogoImageView))
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.agencyLogoImageView).setInvisible()
        }
    }

    companion object {

        /**
         * Unlike the featured create, there is no layout choice here: every premium card uses
         * search_result_premium_card.
         */
        fun create(
            context: Context,
            parent: ViewGroup,
            alwaysShowCarouselIndicators: Boolean,
            imageViewPool: RecyclerView.RecycledViewPool,
            glideRequests: GlideRequests,
            moreClickListener: BaseListingCardViewHolder.MoreClickListener?,
            photoInteractionListener: BaseListingCardViewHolder.PhotoInteractionListener?
        ): RecyclerView.ViewHolder {
            val view =
                context.layoutInflater().inflate(R.layout.search_result_premium_card, parent, false)
            return PremiumListingCardViewHolder(
                context,
                view,
                alwaysShowCarouselIndicators,
                imageViewPool,
                glideRequests,
                moreClickListener,
                photoInteractionListener
            )
        }
    }
}
