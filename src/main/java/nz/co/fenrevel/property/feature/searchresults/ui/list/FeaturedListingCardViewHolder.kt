/*
 * Binds a featured listing card on top of the shared binding in BaseListingCardViewHolder.
 * bindListing runs the base bind, makes the title bold and binds agency branding; for boosted
 * listings it also fills the start-date chip and recolours the title. bindBrandingInfo is open and
 * takes the holder as a parameter, so a subclass can add branding steps and still keep the step
 * that hides branding for listings ListingUtil.isFlatmatesWanted accepts. create picks either the
 * full-width or the standard featured layout and wraps both in this same holder class.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.google.android.material.chip.Chip

import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.util.DateUtil
import nz.co.fenrevel.property.feature.base.util.GlideRequests
import nz.co.fenrevel.property.feature.base.util.ListingUtil
import nz.co.fenrevel.property.feature.base.util.layoutInflater
import nz.co.fenrevel.property.feature.base.util.setGone
import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.ui.widget.InformativeScrollingPagerIndicator

open class FeaturedListingCardViewHolder(
    context: Context,
    itemView: View,
    alwaysShowCarouselIndicators: Boolean,
    imageViewPool: RecyclerView.RecycledViewPool,
    glideRequests: GlideRequests,
    moreClickListener: BaseListingCardViewHolder.MoreClickListener?,
    photoInteractionListener: BaseListingCardViewHolder.PhotoInteractionListener?
) : BaseListingCardViewHolder(
    context,
    itemView,
    alwaysShowCarouselIndicators,
    imageViewPool,
    glideRequests,
    moreClickListener,
    photoInteractionListener
) {

    /**
     * Gives the base class this layout's pager indicator, so any layout used with this holder must
     * contain a view with id indicator.
     */
    override fun getIndicatorView(): View {
        return itemView.findViewById<InformativeScrollingPagerIndicator>(R.id.indicator)
    }

    /**
     * Passes listing.onWatchList to the base bind, so callers only supply the listing and the
     * image size string. The lines after it run once the base bind is done, so the typeface and
     * colour they set on the title replace whatever the base set there.
     */
    open fun bindListing(listing: ListingCompact, imageSize: String) {
        super.bindListing(listing, listing.onWatchList, imageSize)

        itemView.findViewById<TextView>(R.id.titleTextView).typeface = Typeface.DEFAULT_BOLD

        // Passes this holder as viewHolder, which lets an override in a subclass reach the
        // concrete card's views through the same parameter.
        bindBrandingInfo(context, listing, this)

        // Only boosted listings get chip text and the title colour here; for the others neither
        // view is touched by this method.
        if (listing.isBoosted()) {
            bindBoostedStartDate(context, listing, itemView.findViewById<Chip>(R.id.startDateTextView))
            itemView.findViewById<TextView>(R.id.titleTextView).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.theme_color_title_text
                )
            )
        }
    }

    open fun bindBrandingInfo(
        context: Context,
        listing: ListingCompact,
        viewHolder: FeaturedListingCardViewHolder
    ) {
        // Binds the agency name, branding background and logo views first, because the flatmates
        // check below may then hide all three.
        bindAgencyBranding(
            listing,
            context,
            glideRequests,
            itemView.findViewById<TextView>(R.id.agentTextView),
            itemView.findViewById<View>(R.id.brandingBackgroundView),
            itemView.findViewById<ImageView>(R.id.agencyLogoImageView)
        )

        // This check must stay after bindAgencyBranding: hiding the views before the branding is
        // bound would let that binding act on them again.
        if (ListingUtil.isFlatmatesWanted(listing)) {
            // Runs on the holder that was passed in, which hides that holder's views; on the
            // bindListing path it is this same holder.
            viewHolder.bindFlatmatesInternal()
        }
    }

    /**
     * Calls setGone on the same three views that bindAgencyBranding fills, so the card shows no
     * agency branding at all.
     */
    private fun bindFlatmatesInternal() {
        setGone(
            listOf(
                itemView.findViewById<View>(R.id.brandingBackgroundView),
                itemView.findViewById<TextView>(R.id.agentTextView),
                itemView.findViewById<ImageView>(R.id.agencyLogoImageView)
            )
        )
    }

    /**
     * Builds the chip text as the boosted label in primary colour and bold, then two spaces, then
     * one phrase about when the listing started. For a start date of today the phrase is
     * listed_today in primary colour. For any other day it is listed_someday with
     * DateUtil.formatShortDate of that date, in subtitle colour.
     */
    private fun bindBoostedStartDate(
        context: Context,
        listing: ListingCompact,
        startDateTextView: TextView
    ) {
        val text = Spanny(
            context.getString(R.string.boosted_listing),
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color_primary)),
            StyleSpan(Typeface.BOLD)
        )

        val startDate = listing.startDate()
        // DateUtils.isToday compares the timestamp against the current date in the device's
        // default time zone.
        if (DateUtils.isToday(startDate.time)) {
            text.append("  ")
                .append(
                    context.getString(R.string.listed_today),
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.theme_color_primary
                        )
                    )
                )
        } else {
            text.append("  ")
                .append(
                    context.getString(R.string.listed_someday, DateUtil.formatShortDate(startDate)),
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.theme_color_subtitle_text
                        )
                    )
                )
        }

        // Sets the whole spanned text at once, so the colours and bold style applied by Spanny
        // stay on the chip.
        startDateTextView.text = text
    }

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            alwaysShowCarouselIndicators: Boolean,
            imageViewPool: RecyclerView.RecycledViewPool,
            glideRequests: GlideRequests,
            moreClickListener: BaseListingCardViewHolder.MoreClickListener?,
            photoInteractionListener: BaseListingCardViewHolder.PhotoInteractionListener?,
            showFullWidthCards: Boolean = false
        ): RecyclerView.ViewHolder {
            // showFullWidthCards defaults to false, so callers that leave it out get the standard
            // featured card.
            val layoutResId = when {
                showFullWidthCards -> R.layout.search_result_feature_card_full_width
                !showFullWidthCards -> R.layout.search_result_feature_card
                else -> throw NoWhenBranchMatchedException()
            }
            // attachToRoot is false because the RecyclerView adds the view itself; parent only
            // supplies the layout params.
            val view = context.layoutInflater().inflate(layoutResId, parent, false)

            // Both layouts end up in the same holder class, so each of them must carry every id
            // the bind methods look up.
            return FeaturedListingCardViewHolder(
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
