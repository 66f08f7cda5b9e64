/*
 * Binds the footer cell of the listing details list. It shows the listing's view count and listing
 * id through formatted string resources and holds no detail rows.
 */
package nz.co.fenrevel.property.feature.listingdetails.section

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import nz.co.fenrevel.property.feature.base.data.model.ListingInfo
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener

/**
 * Footer section
 */
internal class FooterSection(itemView: View, listener: ListingDetailsActionsListener) :
    BaseDetailViewHolder(itemView, listener), LayoutContainer {

    override val containerView: View
        get() = itemView

    /**
     * Both texts are rebuilt from listingInfo.listing on every call. Payloads are ignored, so a
     * partial update redraws the whole footer.
     */
    override fun updateView(context: Context, listingInfo: ListingInfo, payloads: List<Any>) {
        containerView.findViewById<TextView>(R.id.viewCountTextView)
            .text = context.getString(R.string.views, listingInfo.listing.viewCount)
        containerView.findViewById<TextView>(R.id.propertyIdTextView)
            .text = context.getString(R.string.property_id, listingInfo.listing.listingId)
    }

    /**
     * Returns null because the footer has no container for detail rows.
     */
    override fun getDetailsContainer(): LinearLayout? = null

    companion object {

        /**
         * Inflates against parent for its layout params without attaching, leaving the caller to
         * add the holder's view.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            listener: ListingDetailsActionsListener
        ): FooterSection = FooterSection(
            LayoutInflater.from(context).inflate(R.layout.cell_listing_details_footer, parent, false),
            listener
        )
    }
}
