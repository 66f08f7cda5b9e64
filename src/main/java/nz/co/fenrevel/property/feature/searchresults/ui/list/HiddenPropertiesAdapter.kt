/*
 * Shows search results with some entries hidden. It keeps the full result list in items and keeps
 * a map from full-list position to hidden listing. Each bind, view type and item id lookup turns
 * the RecyclerView's visible position into a full-list position before passing it to
 * SearchResultsAdapter. Change notifications worked out against the full list are turned back into
 * visible positions before they reach the RecyclerView. updateData replaces the hidden map before
 * it swaps items and sends notifications, so counts and offsets already match the new state when
 * those notifications arrive.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list

import android.content.Context

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.util.GlideRequests
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.SearchResultAd
import nz.co.fenrevel.property.feature.searchresults.data.SearchResult
import nz.co.fenrevel.property.feature.searchresults.ui.LastSearchTimestampProvider

import timber.log.Timber

class HiddenPropertiesAdapter(
    context: Context,
    lastSearchTimestampProvider: LastSearchTimestampProvider?,
    imageViewPool: RecyclerView.RecycledViewPool,
    glideRequests: GlideRequests,
    moreClickListener: BaseListingCardViewHolder.MoreClickListener,
    openListingEvent: (ListingCompact, Int) -> Unit

) : SearchResultsAdapter(
    context,
    lastSearchTimestampProvider,
    imageViewPool,
    glideRequests,
    moreClickListener,
    openListingEvent
) {
    /**
     * Keys are positions in the full items list. The key set drives every position conversion, and
     * its size is subtracted from items.size to get the visible count.
     */
    private val hiddenListingPositionIdMap = mutableMapOf<Int, ListingCompact>()

    fun clear() {
        hiddenListingPositionIdMap.clear()
    }

    val hiddenCount: Int
        get() = hiddenListingPositionIdMap.size

    /**
     * A non-null diff must describe the change across the full list, because its positions go
     * through updateCallback's conversion. A null diff falls back to a full refresh.
     */
    fun updateData(
        hiddenListings: Map<Int, ListingCompact>,
        results: List<SearchResult>,
        diff: DiffUtil.DiffResult?
    ) {
        // Clearing first means the map ends up holding exactly the hidden listings given here, and
        // none left over from an earlier update.
        clear()
        addHiddenListings(hiddenListings)
        Timber.d("updating adapter with hidden listings ${hiddenListings.keys}")
        items = results
        if (diff == null) {
            notifyDataSetChanged()
        } else {
            diff.dispatchUpdatesTo(updateCallback)
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(viewHolder, offsetToAdapterPosition(position), payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, offsetToAdapterPosition(position))
    }

    /**
     * Every key is expected to be a valid index in items. For example, 6 results with 2 hidden
     * give 4 rows.
     */
    override fun getItemCount(): Int {
        val hiddenCount = hiddenListingPositionIdMap.size
        return items.size - hiddenCount
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(offsetToAdapterPosition(position))
    }

    /**
     * Turns a visible position into a full-list position by walking the keys in ascending order
     * and stepping past each hidden index at or before the running position. Ascending order
     * matters because each step can push the position past the next key. For example, with hidden
     * {1, 3} and visible position 2: key 1 is at most 2, giving 3; key 3 is at most 3, giving 4.
     * This matches the visible items 0, 2, 4, 5.
     */
    fun offsetToAdapterPosition(position: Int): Int {
        var finalPosition = position
        hiddenListingPositionIdMap.keys
            .sorted()
            .forEach {
                if (it <= finalPosition) {
                    finalPosition += 1
                }
            }
        return finalPosition
    }

    /**
     * Turns a full-list position into a visible position by walking the keys from highest to
     * lowest and subtracting one for each hidden index at or below the running position. For
     * example, with hidden {1, 3} and full position 4: key 3 gives 3, then key 1 gives 2. With
     * hidden {0} and position 0 the result would be -1, so it is clamped to 0.
     */
    fun offsetToLayoutPosition(position: Int): Int {
        var finalPosition = position
        hiddenListingPositionIdMap.keys
            .sorted()
            .reversed()
            .forEach {
                if (it <= finalPosition) {
                    finalPosition -= 1
                }
            }
        return finalPosition.coerceAtLeast(0)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(offsetToAdapterPosition(position))
    }

    private fun addHiddenListings(hiddenListings: Map<Int, ListingCompact>) {
        Timber.d("Adding hidden listing ${hiddenListings.keys.toList()}")
        hiddenListingPositionIdMap.putAll(hiddenListings)
    }

    /**
     * Adds one hidden position without notifying the RecyclerView, so the caller has to issue the
     * matching notification. If the position is already hidden, the stored listing is left
     * unchanged.
     */
    fun addHiddenListing(
        actualPosition: Int,
        listing: ListingCompact
    ) {
        Timber.d("Hiding position: $actualPosition")
        if (hiddenListingPositionIdMap.containsKey(actualPosition)) {
            IllegalArgumentException("hidden ids already contains position")
        } else {
            hiddenListingPositionIdMap[actualPosition] = listing
        }
    }

    /**
     * getPositionForAd returns a full-list position; negative values are skipped, and any other
     * value is converted before the row is refreshed.
     */
    fun notifyAdLoaded(ad: SearchResultAd) {
        val position = super.getPositionForAd(ad)
        if (position >= 0) {
            notifyItemChanged(offsetToLayoutPosition(position))
        }
    }

    /**
     * Receives DiffUtil updates in full-list positions and converts each start position to a
     * visible one; counts and payloads pass through unchanged.
     */
    private val updateCallback: ListUpdateCallback = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(offsetToLayoutPosition(position), count)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(offsetToLayoutPosition(position), count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(
                offsetToLayoutPosition(fromPosition),
                offsetToLayoutPosition(toPosition)
            )
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(offsetToLayoutPosition(position), count, payload)
        }
    }
}
