/*
 * Groups listings that have an open home under a header for the day of their first open home, and
 * shows them through the GroupedListAdapter base. setSearchResponse turns the raw list into
 * ViewingTimeGroup objects and passes them to setGroups. The overrides then give that base class
 * header views (DateViewHolder, showing the group's formatted day), child views
 * (BaseWatchlistViewHolder, showing the listing plus its open-home time) and each group's
 * listings.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo
import nz.co.fenrevel.property.feature.watchlist.ui.viewholder.BaseWatchlistViewHolder
import nz.co.fenrevel.property.watchlist.R
import nz.co.fenrevel.property.watchlist.databinding.ListViewGroupWatchlistViewingTimeBinding
import nz.co.fenrevel.property.watchlist.databinding.WatchlistViewItemBaseListingBinding
import nz.co.fenrevel.shared.date.DateFormatter

@Instrumented
class WatchlistViewingTimesAdapter(context: Context?) : GroupedListAdapter<WatchlistViewingTimesAdapter.ViewingTimeGroup, ListingInfo, WatchlistViewingTimesAdapter.DateViewHolder, BaseWatchlistViewHolder>(context) {
    // Groups listings by the day of their first open home, ordered by that day.
    private fun getViewingTimesGroups(viewingTimes: List<ListingInfo>?): List<ViewingTimeGroup>? {
        // Null or empty input yields null, not an empty list, and setSearchResponse passes that
        // null straight to setGroups.
        if (viewingTimes == null || viewingTimes.isEmpty()) {
            return null
        } else {
            // Keys are the day's epoch milliseconds after removeTimeFromDate, so open homes at
            // 10:00 and 14:00 on the same day share one group.
            val groups: LinkedHashMap<Long, ViewingTimeGroup> = LinkedHashMap()
            for (listingInfo in viewingTimes) {
                val time: Date? = ListingInfo.getFirstOpenHomeTime(listingInfo.listing)
                // Listings with no first open-home time join no group and are never shown.
                if (time != null) {
                    val `date`: Date = ListingInfo.removeTimeFromDate(time)
                    var group: ViewingTimeGroup? = groups[`date`.time]

                    if (group == null) {
                        group = ViewingTimeGroup(`date`)
                        groups[`date`.time] = group
                    }

                    group.addListing(listingInfo)
                }
            }
            // Groups come out in ascending day order, and listings within a group keep their input
            // order.
            return groups.values.sortedBy { it.date }
        }
    }

    fun setSearchResponse(response: List<ListingInfo>?) {
        super.setGroups(getViewingTimesGroups(response))
    }

    override fun bindGroupViewHolder(group: ViewingTimeGroup?, viewHolder: DateViewHolder?) {
        // Either argument being null leaves the header text unchanged.
        viewHolder?.titleTextView?.text = group?.dateFormatted
    }

    override fun createGroupViewHolder(viewGroup: ViewGroup): DateViewHolder {
        // Inflates with the adapter's context and does not attach to the parent, because the
        // RecyclerView adds the view itself.
        val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val groupElementView: View = layoutInflater.inflate(R.layout.list_view_group_watchlist_viewing_time, viewGroup, false)

        return DateViewHolder(groupElementView)
    }

    override fun createChildViewHolder(viewGroup: ViewGroup): BaseWatchlistViewHolder {
        val binding: WatchlistViewItemBaseListingBinding = WatchlistViewItemBaseListingBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return BaseWatchlistViewHolder(binding)
    }

    override fun bindChildView(child: ListingInfo?, viewHolder: BaseWatchlistViewHolder?, isLastChild: Boolean) {
        // Only the last child of a group has its divider hidden.
        if (isLastChild) {
            viewHolder?.binding?.divider?.visibility = View.GONE
        }

        // A null child or listing returns here, after the divider step, without binding the
        // listing.
        val listing = child?.listing ?: return
        var openHomeTime: Date? = null
        // The overlay uses the start of the first entry in openHomes; if that is null, neither the
        // listing nor the overlay text is set.
        if (listing.openHomes != null && !listing.openHomes.isNullOrEmpty()) {
            openHomeTime = listing.openHomes?.firstOrNull()?.start
        }
        if (openHomeTime != null && viewHolder != null) {
            viewHolder.setListing(ListingCompact.createFrom(listing))
            viewHolder.setImageOverlayText(DateFormatter.formatViewingTime(openHomeTime))
        }
    }

    override fun getChildren(group: ViewingTimeGroup?): List<ListingInfo> {
        // A null group gives an empty list, so it has no children.
        return group?.listings ?: arrayListOf()
    }

    @Instrumented
    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder, so titleTextView returns the same view on each access.
         */
        private val binding = ListViewGroupWatchlistViewingTimeBinding.bind(itemView)
        val titleTextView: TextView
            get() {
                return binding.textviewGroupTitle
            }
    }

    @Instrumented
    class ViewingTimeGroup(val date: Date) {
        /**
         * Filled only through addListing while the groups are built.
         */
        val listings: MutableList<ListingInfo> = mutableListOf()
        /**
         * Formatted once when the group is made, in the default locale; for example, a Monday 3
         * June in an English locale gives "Monday 03 Jun".
         */
        val dateFormatted: String = SimpleDateFormat("EEEE dd MMM", Locale.getDefault()).format(date)

        fun addListing(listing: ListingInfo) {
            listings.add(listing)
        }
    }
}
