/*
 * Binds a sideways-scrolling list of listings inside one search results row; the title and
 * subtitle are set once, when the holder is made. Each bind puts in a new CarouselAdapter that
 * sends card taps to openListingEvent and watchlist checks to isOnWatchlist. The owning adapter
 * must forward attach and detach calls so that the scroll position is saved and restored.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.property.search.databinding.SearchResultCarouselBinding
import nz.co.fenrevel.wrapper.model.Listing

/**
 * A row of recommended listings that scrolls sideways within the search results. Opening a card
 * reports the listing and its place in the row; the row's scroll position is kept while the row
 * is off screen.
 */
class CarouselViewHolder(
    private val binding: SearchResultCarouselBinding,
    private val openListingEvent: (Listing, Int) -> Unit,
    private val isOnWatchlist: (Listing) -> Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the row is first detached; after that it holds the layout manager's saved state.
     */
    private var scrollState: Parcelable? = null

    init {
        // Set once here because the holder is reused for later binds.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.titleTextView.setText(R.string.search_results_carousel_title)
        binding.subtitleTextView.setText(R.string.search_results_carousel_subtitle)
    }

    fun bind(listings: List<Listing>) {
        // The reported position comes from indexOf, so a listing equal to an earlier one reports
        // the earlier index.
        binding.recyclerView.adapter = CarouselAdapter(listings, isOnWatchlist) { listing ->
            openListingEvent(listing, listings.indexOf(listing))
        }
    }

    fun onViewAttachedToWindow() {
        scrollState?.let { binding.recyclerView.layoutManager?.onRestoreInstanceState(it) }
    }

    fun onViewDetachedFromWindow() {
        scrollState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            openListingEvent: (Listing, Int) -> Unit,
            isOnWatchlist: (Listing) -> Boolean
        ) = CarouselViewHolder(
            SearchResultCarouselBinding.inflate(LayoutInflater.from(context), parent, false),
            openListingEvent,
            isOnWatchlist
        )
    }
}
