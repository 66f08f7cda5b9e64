/*
 * Keeps a map from indexes in the full results list to listings that are hidden, and shrinks the
 * list by that many rows. Every RecyclerView callback that receives a layout position converts it
 * with offsetToAdapterPosition before delegating to SearchResultsAdapter, and each change from a
 * DiffUtil result or an ad load is converted with offsetToLayoutPosition before notifying.
 * updateData rebuilds the map before replacing items and dispatching updates, because the
 * conversions read the map at dispatch time.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope

import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchResultAd
import nz.co.fenrevel.property.feature.search.data.SearchResult
import nz.co.fenrevel.property.feature.search.model.LastSearchTimestampProvider
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

import timber.log.Timber

/**
 * An extension for [SearchResultsAdapter] that accounts for hidden listings.
 *
 * Hidden positions are skipped when mapping between layout positions and adapter positions.
 */
internal class HiddenPropertiesAdapter(
    context: Context,
    lastSearchTimestampProvider: LastSearchTimestampProvider?,
    imageViewPool: RecyclerView.RecycledViewPool,
    watchlistToggleListener: BaseListingCardViewHolder.WatchlistToggleListener,
    openListingEvent: (Listing, position: Int) -> Unit,
    isOnWatchlist: (listing: Listing) -> Boolean,
    watchlistCollectionManager: WatchlistCollectionManager,
    scope: CoroutineScope
) : SearchResultsAdapter(
    context,
    lastSearchTimestampProvider,
    imageViewPool,
    watchlistToggleListener,
    openListingEvent,
    isOnWatchlist,
    watchlistCollectionManager,
    scope
) {
    /**
     * Keys are indexes into the full items list, not layout positions; getItemCount stays accurate
     * only while each key indexes an existing entry.
     */
    private val hiddenListingPositionIdMap = mutableMapOf<Int, Listing>()

    /**
     * Receives positions from DiffUtil in full-list terms and forwards them to RecyclerView as
     * layout positions.
     */
    private val updateCallback = object : ListUpdateCallback {
        override fun onInserted(
            position: Int,
            count: Int
        ) = notifyItemRangeInserted(offsetToLayoutPosition(position), count)

        override fun onRemoved(
            position: Int,
            count: Int
        ) = notifyItemRangeRemoved(offsetToLayoutPosition(position), count)

        override fun onMoved(
            fromPosition: Int,
            toPosition: Int
        ) = notifyItemMoved(
            offsetToLayoutPosition(fromPosition),
            offsetToLayoutPosition(toPosition)
        )

        override fun onChanged(
            position: Int,
            count: Int,
            payload: Any?
        ) = notifyItemRangeChanged(
            offsetToLayoutPosition(position),
            count,
            payload
        )
    }

    /**
     * Number of hidden listings.
     */
    val hiddenCount: Int
        get() = hiddenListingPositionIdMap.keys.size

    /**
     * Removes all hidden listings.
     */
    fun clear() = hiddenListingPositionIdMap.clear()

    /**
     * Update the dataset with hidden listings,
     * and the results list.
     *
     * @param hiddenListings A map of hidden positions to their listings
     * @param results The latest search results
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        hiddenListings: Map<Int, Listing>,
        results: List<SearchResult>,
        diff: DiffUtil.DiffResult?
    ) {
        // Clearing first drops keys from the previous dataset, so only the given hidden positions
        // remain; with no diff the whole list is refreshed instead.
        clear()
        // reset and calculate
        addHiddenListings(hiddenListings)

        Timber.d("updating adapter with hidden listings ${hiddenListings.keys}")

        // apply new data
        this.items = results

        // dispatch updates to the ui
        if (diff == null) notifyDataSetChanged() else diff.dispatchUpdatesTo(updateCallback)
    }

    // payload binds must also skip hidden positions
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(viewHolder, offsetToAdapterPosition(position), payloads)
    }

    /**
     * RecyclerView passes a layout position, while the base adapter expects an index into items.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = super.onBindViewHolder(holder, offsetToAdapterPosition(position))

    /**
     * For example, five items with two hidden show three rows.
     */
    override fun getItemCount(): Int = items.size - hiddenListingPositionIdMap.size

    override fun getItemViewType(position: Int): Int =
        super.getItemViewType(offsetToAdapterPosition(position))

    /**
     * Maps a layout position to its position in the adapter items, skipping hidden positions.
     */
    fun offsetToAdapterPosition(position: Int): Int {
        // Walks hidden indexes in ascending order and steps past each one at or before the running
        // position. With hidden {1, 3}, layout 2 becomes 3 after index 1 and 4 after index 3, so
        // the third visible row is item 4.
        var calculatedPosition = position
        hiddenListingPositionIdMap.keys.sorted().forEach {
            if (it <= calculatedPosition) calculatedPosition++
        }
        return calculatedPosition
    }

    /**
     * Walks hidden indexes from highest down and steps back for each one at or below the running
     * position. With hidden {1, 3}, item 4 becomes 3 then 2. A hidden index maps to the visible
     * row before it, so item 3 gives 1, and results below zero are clamped to 0.
     */
    fun offsetToLayoutPosition(position: Int): Int {
        var calculatedPosition = position
        hiddenListingPositionIdMap.keys.sorted().reversed().forEach {
            if (it <= calculatedPosition) calculatedPosition--
        }
        return if (calculatedPosition >= 0) calculatedPosition else 0
    }

    /**
     * The id is read from the item at the translated full-list index.
     */
    override fun getItemId(position: Int): Long = super.getItemId(offsetToAdapterPosition(position))

    private fun addHiddenListings(listings: Map<Int, Listing>) {
        Timber.d("Adding hidden listing ${listings.keys.toList()}")
        hiddenListingPositionIdMap.putAll(listings)
    }

    /**
     * Keeps the listing first recorded for a position and returns without replacing it; no
     * RecyclerView notification is sent here.
     */
    fun addHiddenListing(actualPosition: Int, listing: Listing) {
        Timber.d("Hiding position: $actualPosition")
        if (hiddenListingPositionIdMap.containsKey(actualPosition)) {
            IllegalArgumentException("hidden ids already contains position")
            return
        }
        hiddenListingPositionIdMap[actualPosition] = listing
    }

    /**
     * getPositionForAd gives a full-list index; only a non-negative one is converted to a layout
     * position and refreshed.
     */
    fun notifyAdLoaded(ad: SearchResultAd) {
        val positionForAd = getPositionForAd(ad)
        if (positionForAd >= 0)
            notifyItemChanged(offsetToLayoutPosition(positionForAd))
    }
}
