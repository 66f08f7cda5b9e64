/*
 * Shows saved favourite searches as cards in a paged RecyclerView and refreshes each card's
 * new-listing count in the background. Binding a visible item fills the card from its SearchInfo,
 * then asks SearchEtagRepository for the count since the item's last search timestamp. When a
 * fetched count differs from the shown one, the position and a replacement FavouriteSearchHolder
 * go into a subject that batches them every 300 ms. Each non-empty batch goes to
 * onFavouritesUpdated on the main thread. All these subscriptions share one CompositeDisposable,
 * which reset() clears before it subscribes to the batches again.
 */
package nz.co.fenrevel.property.feature.favourite.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.concurrent.TimeUnit

import nz.co.fenrevel.property.feature.base.util.ContextUtil
import nz.co.fenrevel.property.feature.base.util.VectorDrawableUtil
import nz.co.fenrevel.property.feature.base.util.observeOnMainThread
import nz.co.fenrevel.property.feature.favourite.R
import nz.co.fenrevel.property.feature.favourite.repository.toEtag
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagRepository
import nz.co.fenrevel.property.feature.favourite.util.bathrooms
import nz.co.fenrevel.property.feature.favourite.util.bedrooms
import nz.co.fenrevel.property.feature.favourite.util.flatmates
import nz.co.fenrevel.property.feature.favourite.util.floorArea
import nz.co.fenrevel.property.feature.favourite.util.getFilters
import nz.co.fenrevel.property.feature.favourite.util.keyword
import nz.co.fenrevel.property.feature.favourite.util.landArea
import nz.co.fenrevel.property.feature.favourite.util.location
import nz.co.fenrevel.property.feature.favourite.util.price
import nz.co.fenrevel.property.feature.favourite.util.propertyType
import nz.co.fenrevel.property.feature.favourite.util.searchTypeDisplayStringResource
import nz.co.fenrevel.property.feature.favourite.util.usage
import nz.co.fenrevel.property.feature.favourite.util.setBellBadgeNewListingsCount
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchHolder
import nz.co.fenrevel.property.feature.search.model.SearchInfo

import timber.log.Timber

class FavouritesAdapter(private val searchEtagRepository: SearchEtagRepository) :
    PagedListAdapter<FavouriteSearchHolder, FavouritesAdapter.ItemDataHolder>(favouritesItemComparator) {

    /**
     * Holds the batching subscription and one subscription per count fetch; entries pile up with
     * each bind until reset() clears them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Carries (position, replacement holder) pairs from count fetches to the batching
     * subscription.
     */
    private val favouriteRowIndexNeedUpdating = PublishSubject.create<Pair<Int, FavouriteSearchHolder>>()

    /**
     * Gets each batch of changed rows; while it is null the batches are dropped.
     */
    var onFavouritesUpdated: OnFavouritesUpdatedListener? = null
    var onItemViewClick: OnItemViewClickListener? = null
    /**
     * Called with the overflow icon as the view when Remove is chosen from a card's menu.
     */
    var onItemViewCloseClick: OnItemViewClickListener? = null

    init {
        // Subscribes at construction, so rows updated before any reset() are still delivered.
        subscribeToRowUpdates()
    }

    private fun subscribeToRowUpdates() {
        // Collects pairs into a list every 300 ms, so three changes in one window reach the
        // listener as one list of three; the filter then drops windows that caught nothing.
        disposables += favouriteRowIndexNeedUpdating.buffer(300, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .filter {
                it.isNotEmpty()
            }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onNext = {
                    onFavouritesUpdated?.onFavouritesUpdated(it)
                }
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemDataHolder(LayoutInflater.from(parent.context).inflate(R.layout.favourites_recent_search_card, parent, false))

    override fun onBindViewHolder(holder: ItemDataHolder, position: Int) {
        // A null item leaves the holder as it was.
        getItem(position)?.run {
            if (!favouriteDisplayData.isHidden) {
                bindItem(holder, this, position)
            } else {
                bindHiddenItem(holder)
            }
        }
    }

    /**
     * clear() disposes the batching subscription along with the pending fetches but keeps the
     * container usable, so the batching is subscribed again; without that, no later count change
     * would reach onFavouritesUpdated.
     */
    fun reset() {
        disposables.clear()
        subscribeToRowUpdates()
    }

    private fun bindItem(itemDataHolder: ItemDataHolder, favouriteSearchHolder: FavouriteSearchHolder, position: Int) {
        Timber.d("binding a visible Favourite item")
        itemDataHolder.itemView.visibility = View.VISIBLE
        // Recycled holders may have been shrunk to 0×0 by bindHiddenItem, so full width and
        // wrapped height are restored on every visible bind.
        itemDataHolder.itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        // bind searchInfo
        favouriteSearchHolder.searchInfo.run {
            val searchValues = searchValues
            val searchParameterList = parameters
            with(itemDataHolder.itemView) {
                titleTextView.text = searchValues.location(context, searchParameterList)
                // Bold only when there are new listings, e.g. a count of 3 gives bold and 0 gives
                // the default face.
                titleTextView.setTypeface(if (favouriteSearchHolder.favouriteDisplayData.newListingsCount > 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)

                bellBadge.setBellBadgeNewListingsCount(favouriteSearchHolder.favouriteDisplayData.newListingsCount)

                propertyTypeTextView.text = searchValues.propertyType(searchParameterList)
                // Property type wins over usage; when both are null or empty the text is blank.
                propertyTypeTextView.text = when {
                    searchValues.propertyType(searchParameterList)?.isNotEmpty() == true -> searchValues.propertyType(searchParameterList)
                    searchValues.usage(searchParameterList)?.isNotEmpty() == true -> searchValues.usage(searchParameterList)
                    else -> ""
                }

                // The lookup can return null when the layout has no such view, and then no text is
                // set.
                typeTextView?.text = context.getString(searchValues.searchTypeDisplayStringResource())
                val amenitiesValues = AmenitiesValues(
                    price = searchValues.price(searchParameterList),
                    existingFlatmates = searchValues.flatmates(searchParameterList),
                    bedrooms = searchValues.bedrooms(searchParameterList),
                    bathrooms = searchValues.bathrooms(searchParameterList),
                    floorArea = searchValues.floorArea(searchParameterList),
                    landArea = searchValues.landArea(searchParameterList),
                    filters = searchValues.getFilters(context, searchParameterList),
                    keyword = searchValues.keyword(context)
                )
                amenitiesValues.bindToView(this)

                divider.visibility = View.VISIBLE

                // The position passed on is the one captured at bind time.
                setOnClickListener {
                    onItemViewClick?.onClick(it, favouriteSearchHolder, position)
                }

                // Each read of the extension property searches the view tree again, so one lookup
                // is kept for both listeners.
                val overflowImageView = overflowImageView
                overflowImageView.setOnClickListener {
                    // The menu has one item with id 0, Remove; the listener returns true whichever
                    // item is picked.
                    val popup = PopupMenu(overflowImageView.context, overflowImageView, Gravity.RIGHT)
                    popup.menu.add(0, 0, 0, overflowImageView.context.getString(R.string.remove))
                    popup.setOnMenuItemClickListener { menuItem ->
                        if (menuItem.itemId == 0) {
                            onItemViewCloseClick?.onClick(overflowImageView, favouriteSearchHolder, position)
                        }
                        true
                    }
                    popup.show()
                }
            }

            // Runs after the views are filled, so the count shown first is the stored one until a
            // fetch reports a different value.
            fetchNewListingCount(favouriteSearchHolder, this, position)
        }
    }

    private fun fetchNewListingCount(
        favouriteSearchHolder: FavouriteSearchHolder,
        searchInfo: SearchInfo,
        holderPosition: Int
    ) {
        // The stored timestamp is copied into the SearchInfo, so the repository counts listings
        // relative to that moment.
        val timestamp = favouriteSearchHolder.favouriteDisplayData.lastSearchTimestamp
        disposables += searchEtagRepository
            .toTimeStampObservable(searchInfo.copyWith(Date(timestamp)))
            .observeOnMainThread()
            .map {
                // Reads whatever item sits at the position when the result arrives, which can
                // differ from the item bound.
                Pair(it, getItem(holderPosition))
            }
            .filter { (searchEtag, holder) ->
                holder?.let { searchEtag.etagKey == holder.searchInfo.toEtag() } ?: false
            }.subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onNext = { (searchEtag, favouriteSearchHolder) ->
                    favouriteSearchHolder?.let { itemDataHolder ->
                        val newSearchInfo = itemDataHolder.searchInfo.copyWith(Date(searchEtag.timestamp))

                        // Only update the list if new listings count has changed
                        if (searchEtag.newListingCount != itemDataHolder.favouriteDisplayData.newListingsCount) {
                            favouriteRowIndexNeedUpdating.onNext(
                                Pair(holderPosition,
                                    FavouriteSearchHolder(
                                        favouriteSearch = itemDataHolder.favouriteSearch,
                                        searchInfo = newSearchInfo,
                                        newListingsCount = searchEtag.newListingCount
                                    )
                                )
                            )
                            // The new etag is stored after the row is queued, so the repository
                            // keeps the newer timestamp for later fetches.
                            searchEtagRepository.updateEtags(listOf(newSearchInfo))
                        }
                    }
                }
            )
    }

    private fun bindHiddenItem(holder: ItemDataHolder) {
        Timber.d("binding a hidden Favourite item")
        holder.itemView.visibility = View.GONE
        // GONE alone does not free the slot in the list, so the layout params are also set to 0×0
        // so the row takes no space.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
    }

    interface OnItemViewClickListener {
        fun onClick(view: View, item: FavouriteSearchHolder, itemPosition: Int)
    }

    interface OnFavouritesUpdatedListener {
        /**
         * Each pair is an adapter position and the holder that should replace the item there.
         */
        fun onFavouritesUpdated(items: List<Pair<Int, FavouriteSearchHolder>>)
    }

    /**
     * Holds only the card view; bindItem looks up the child views on each bind.
     */
    inner class ItemDataHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private val favouritesItemComparator = object : DiffUtil.ItemCallback<FavouriteSearchHolder>() {
            // Rows count as the same item when their favouriteId matches, whatever their search
            // details.
            override fun areItemsTheSame(oldItem: FavouriteSearchHolder, newItem: FavouriteSearchHolder) =
                oldItem.favouriteSearch.favouriteId == newItem.favouriteSearch.favouriteId

            // Contents are compared by etag only, so changes that leave toEtag() equal do not
            // rebind the row.
            override fun areContentsTheSame(oldItem: FavouriteSearchHolder, newItem: FavouriteSearchHolder) =
                oldItem.searchInfo.toEtag() == newItem.searchInfo.toEtag()
        }
    }
}


/**
 * Tints five small icons with the amenity colour, puts each at the start of its text view, then
 * fills eight views from the fields. An icon is set even when its view ends up hidden.
 */
fun AmenitiesValues.bindToView(itemView: View) {

    // Each call resolves the colour and builds fresh drawables, so each bind creates five new
    // icons.
    val amenityColor = ContextCompat.getColor(itemView.context, R.color.listing_card_amenities_foreground)

    val bedIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_bedroom_small), amenityColor)
    val bathIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_bathroom_small), amenityColor)
    val floorAreaIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_house_blueprint_small), amenityColor)
    val landAreaIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_house_land_area_small), amenityColor)
    val flatmatesIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_existing_flatmates_small), amenityColor)
    itemView.findViewById<TextView>(R.id.bedroomsTextView).setCompoundDrawablesWithIntrinsicBounds(bedIcon, null, null, null)
    itemView.findViewById<TextView>(R.id.bathroomsTextView).setCompoundDrawablesWithIntrinsicBounds(bathIcon, null, null, null)
    itemView.findViewById<TextView>(R.id.floorAreaTextView).setCompoundDrawablesWithIntrinsicBounds(floorAreaIcon, null, null, null)
    itemView.findViewById<TextView>(R.id.landAreaTextView).setCompoundDrawablesWithIntrinsicBounds(landAreaIcon, null, null, null)
    itemView.findViewById<TextView>(R.id.flatmatesTextView).setCompoundDrawablesWithIntrinsicBounds(flatmatesIcon, null, null, null)

    // A field that is null or empty hides its view, so a search with no bathroom value shows no
    // bathroom row.
    setTextAndInferVisibility(itemView.findViewById(R.id.priceTextView), price)
    setTextAndInferVisibility(itemView.findViewById(R.id.flatmatesTextView), existingFlatmates)
    setTextAndInferVisibility(itemView.findViewById(R.id.bedroomsTextView), bedrooms)
    setTextAndInferVisibility(itemView.findViewById(R.id.bathroomsTextView), bathrooms)
    setTextAndInferVisibility(itemView.findViewById(R.id.floorAreaTextView), floorArea)
    setTextAndInferVisibility(itemView.findViewById(R.id.landAreaTextView), landArea)
    setTextAndInferVisibility(itemView.findViewById(R.id.filtersTextView), filters)
    setTextAndInferVisibility(itemView.findViewById(R.id.keywordTextView), keyword)
}

private fun setTextAndInferVisibility(textView: TextView, text: String?) {
    textView.text = text
    // Only null and "" hide the view; a string of spaces stays visible.
    textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

// The card's views, looked up by id.
private val View.titleTextView: TextView
    get() = findViewById(R.id.titleTextView)
private val View.bellBadge: Chip
    get() = findViewById(R.id.bellBadge)
private val View.propertyTypeTextView: TextView
    get() = findViewById(R.id.propertyTypeTextView)
/**
 * Nullable because findViewById gives null when this card layout has no view with that id.
 */
private val View.typeTextView: TextView?
    get() = findViewById(R.id.typeTextView)
private val View.divider: View
    get() = findViewById(R.id.divider)
private val View.overflowImageView: ImageView
    get() = findViewById(R.id.overflowImageView)
