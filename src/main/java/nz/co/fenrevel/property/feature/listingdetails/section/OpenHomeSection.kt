/*
 * Fills an open-homes card: updateView adds one calendar row per open home, with the start date as
 * the heading and a start–end time range beneath, both in the "NZ" time zone. Tapping a row sends
 * that open home to the listener to be added to a calendar. With no open homes, a single "none
 * scheduled" row is added instead. The request-viewing button is also wired to the listener, and a
 * flag limits all of this to a single run per holder.
 */
package nz.co.fenrevel.property.feature.listingdetails.section

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.data.extractEmailRecipient
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingOpenHome

/**
 * View holder for viewing listing open home details
 */
class OpenHomeSection(itemView: View, listener: ListingDetailsActionsListener) :
    BaseDetailViewHolder(itemView, listener) {
    /**
     * Both formatters are pinned to the "NZ" zone, so displayed times do not follow the device's
     * zone.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("EEEE d MMMM", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("NZ")
    }
    private val timeFormat: SimpleDateFormat = SimpleDateFormat("h:mma", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("NZ")
    }

    /**
     * Set only after a full population. Later calls return early, so rows are never appended to
     * the container a second time.
     */
    private var viewsInitialised = false

    override fun updateView(context: Context?, listingInfo: ListingInfo, payloads: List<Any>) {
        // A null context returns before the flag is set, so a later call that has a context can
        // still populate the card.
        if (context == null || viewsInitialised) return

        val listing: Listing = listingInfo.listing
        val openHomes = listing.openHomes

        for (openHome: ListingOpenHome in openHomes) {
            DetailRowHolder.addDetail(
                context,
                requireNotNull(detailsContainer),
                buildPrimaryText(openHome),
                buildSecondaryText(context, openHome),
                R.drawable.ic_calendar,
                R.color.listing_icon_tint_color
            ) {
                // Each lambda captures its own loop element, so a row reports the open home it
                // displays.
                listingDetailsActionsListener.onAddOpenHomeToCalendarClicked(listing, openHome)
            }
        }
        if (listing.openHomes.isEmpty()) {
            addNoScheduledTimesRow(context)
        }

        itemView.findViewById<RelativeLayout>(R.id.request_viewing_container).setOnClickListener {
            // The recipient is extracted when the button is tapped, not when the card is bound.
            val email = listingInfo.extractEmailRecipient()
            listingDetailsActionsListener.onRequestAViewingClicked(listing, email)
        }

        viewsInitialised = true
    }

    private fun addNoScheduledTimesRow(context: Context) {
        // The row has no secondary text and an empty click action, so tapping it does nothing.
        DetailRowHolder.addDetail(
            false,
            context,
            requireNotNull(detailsContainer),
            context.getString(R.string.open_homes_none_scheduled),
            null,
            R.drawable.ic_calendar,
            R.color.silver_fern_100,
            R.color.bluff_oyster_200,
            R.color.bluff_oyster_200
        ) {}
    }

    private fun buildPrimaryText(openHome: ListingOpenHome): String {
        return dateFormat.format(openHome.start)
    }

    private fun buildSecondaryText(context: Context, openHome: ListingOpenHome): String {
        // Joins both times with the en-dash string resource, for example "10:00AM–10:30AM".
        return "${timeFormat.format(openHome.start)}${context.getString(R.string.character_en_dash)}${timeFormat.format(openHome.end)}"
    }

    /**
     * Looked up on each call. Callers wrap the result in requireNotNull, which throws if the
     * layout lacks this id.
     */
    override fun getDetailsContainer(): LinearLayout? = itemView.findViewById<LinearLayout>(R.id.container)

    companion object {

        // Inflates without attaching to parent, which only supplies layout params; the caller
        // attaches the view.
        @JvmStatic
        fun newInstance(context: Context, parent: ViewGroup, listener: ListingDetailsActionsListener): OpenHomeSection =
            OpenHomeSection(
                LayoutInflater.from(context).inflate(R.layout.cell_listing_details_open_homes, parent, false),
                listener
            )
    }
}
