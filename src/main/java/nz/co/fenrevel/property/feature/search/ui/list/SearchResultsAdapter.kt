/*
 * Adapts a list of SearchResult items into a RecyclerView that mixes listing cards, carousels,
 * placeholders and several kinds of ad cell. getItemViewType maps each item to a ListingType
 * integer, onCreateViewHolder builds the matching holder and tags its view with that type, and
 * onBindViewHolder fills the holder from the item, taking ad content from the ads delegate. loadAd
 * starts an ad load and records the ad's rank by id, so getPositionForAd can later find where the
 * ad sits in items. The two nested item decorations read the view tag to choose card margins.
 * imageSize is set while holders are created, so holders must be created before any listing is
 * bound.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.property.feature.search.advertising.component.BannerAdViewHolder
import nz.co.fenrevel.property.feature.search.advertising.component.VideoAdViewHolder
import nz.co.fenrevel.property.feature.search.advertising.search.domain.BannerAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.DynamicAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.NativeAd
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.search.advertising.search.domain.VideoAd
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.EmptySearchAdsDelegate
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.LoadSearchAd
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsManager
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchResultAd
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader.SearchAdLoaderFactory
import nz.co.fenrevel.property.feature.search.analytics.Event
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics
import nz.co.fenrevel.property.feature.search.data.SearchResult
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponentHelper
import nz.co.fenrevel.property.feature.search.model.LastSearchTimestampProvider
import nz.co.fenrevel.property.feature.search.model.ListingType
import nz.co.fenrevel.property.feature.search.util.isFlatmatesWanted
import nz.co.fenrevel.property.feature.search.util.isPremium
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.property.search.databinding.CellAdBannerBinding
import nz.co.fenrevel.property.search.databinding.CellAdVideoBinding
import nz.co.fenrevel.property.search.databinding.PropertyCellAdDynamicBinding
import nz.co.fenrevel.property.search.databinding.PropertyCellSearchcardNativeAdCompactBinding
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The timestamp provider may be null, and then no listing is ever marked as new. The listing
 * callbacks are handed to carousel holders, and the watchlist listener and manager are handed to
 * listing card holders.
 */
open class SearchResultsAdapter(
    private val context: Context,
    private var lastSearchTimestampProvider: LastSearchTimestampProvider?,
    private val imageViewPool: RecyclerView.RecycledViewPool,
    private val watchlistToggleListener: BaseListingCardViewHolder.WatchlistToggleListener,
    private val openListingEvent: (Listing, Int) -> Unit,
    private val isOnWatchlist: (Listing) -> Boolean,
    private val watchlistCollectionManager: WatchlistCollectionManager,
    private val scope: CoroutineScope
) : CustomRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null, and a null entry is shown as a placeholder cell because getItemViewType
     * falls through to PLACEHOLDER.
     */
    var items: List<SearchResult?> = listOf()
    /**
     * Maps an ad id to the rank it was loaded with, and stores -1 when the ad had no rank.
     * getPositionForAd reads it.
     */
    private var dynamicAdsRank = HashMap<String, Int>()

    /**
     * Filled by the injection in init, so reading it before that injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: PropertySearchAnalytics

    /**
     * The fallback injection in init uses a safe call, so if no component is found for the
     * context, this field stays uninitialized.
     */
    @Inject
    lateinit var searchAdLoaderFactory: SearchAdLoaderFactory

    /**
     * The timestamp of the last search, or null when there is no provider.
     */
    private fun getLastSearchTimestamp(): Long? = lastSearchTimestampProvider?.lastSearchTimestamp()

    init {
        // The context must be a FragmentActivity; any other context makes this cast throw a
        // ClassCastException.
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
        // When the first fragment is a NavHostFragment, the component is looked up from that
        // fragment; otherwise it is looked up from the activity context.
        if (supportFragmentManager.fragments.isNotEmpty() && supportFragmentManager.fragments.first() is NavHostFragment) {
            PropertySearchComponentHelper.getComponent(supportFragmentManager.fragments[0]).inject(this)
        } else {
            PropertySearchComponentHelper.getComponent(context)?.inject(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        fun provideViewHolder(): RecyclerView.ViewHolder {
            val context = parent.context
            // Derives the photo size from one column's share of the parent width; for example, a
            // parent measured at 1080 px with a column count of 2 asks for the size that suits 540
            // px. The value is recomputed on every holder creation, and all bound cards share it.
            val columnCount = context.resources.getInteger(R.integer.search_results_column_count)
            imageSize = PhotoSizeUtil.getSizeForWidth(parent.measuredWidth / columnCount)

            // Inflates the layout for an ad view type, and throws for any type that is not one of
            // the four ad types.
            fun getDynamic(viewType: Int, parent: ViewGroup) = when (viewType) {
                ListingType.DYNAMIC_BANNER_AD.intValue -> {
                    val binding = CellAdBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    BannerAdViewHolder(binding)
                }
                ListingType.DYNAMIC_NATIVE_AD.intValue -> {
                    val binding = PropertyCellSearchcardNativeAdCompactBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                    NativeAdViewHolder(binding)
                }
                ListingType.DYNAMIC_VIDEO_AD.intValue -> {
                    val binding = CellAdVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    VideoAdViewHolder(binding)
                }
                ListingType.DYNAMIC_AD.intValue -> {
                    val binding = PropertyCellAdDynamicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    DynamicAdViewHolder(binding)
                }
                else -> throw IllegalArgumentException("unknown view type")
            }

            // The view type integer is turned back into the enum here, so it must be a value that
            // getItemViewType produced.
            val type = ListingType.fromInteger(viewType)
            return when (type) {
                ListingType.PLACEHOLDER -> PlaceholderViewHolder.create(context, parent)
                ListingType.BASE -> BaseListingCardViewHolder.create(
                    context,
                    parent,
                    false,
                    imageViewPool,
                    watchlistToggleListener,
                    photoInteractionListener,
                    watchlistCollectionManager,
                    scope
                )
                ListingType.FEATURED -> FeaturedListingCardViewHolder.create(
                    context,
                    parent,
                    false,
                    imageViewPool,
                    watchlistToggleListener,
                    photoInteractionListener,
                    watchlistCollectionManager,
                    scope
                )
                ListingType.FEATURED_FLATMATES_WANTED -> FeaturedListingCardViewHolder.create(
                    context,
                    parent,
                    false,
                    imageViewPool,
                    watchlistToggleListener,
                    photoInteractionListener,
                    watchlistCollectionManager,
                    scope
                )
                ListingType.PREMIUM -> PremiumListingCardViewHolder.create(
                    context,
                    parent,
                    false,
                    imageViewPool,
                    watchlistToggleListener,
                    photoInteractionListener,
                    watchlistCollectionManager,
                    scope
                )
                // Carousel holders get the listing-open and watchlist-check callbacks rather than
                // the card listeners.
                ListingType.CAROUSEL -> CarouselViewHolder.create(context, parent, openListingEvent, isOnWatchlist)
                // Ad holders are returned without a tag
                ListingType.DYNAMIC_NATIVE_AD, ListingType.DYNAMIC_BANNER_AD, ListingType.DYNAMIC_VIDEO_AD, ListingType.DYNAMIC_AD ->
                    return getDynamic(type.intValue, parent)
                else -> throw IllegalArgumentException("unknown view type")
            }.also {
                // The tag is what both item decorations read to choose margins. Because the ad
                // branch returns early, ad views get no tag here.
                it.itemView.tag = when (type) {
                    //We want this to get the same treatment as the base listing card
                    ListingType.PLACEHOLDER -> ListingType.BASE
                    else -> type
                }
            }
        }
        return provideViewHolder()
    }

    /**
     * Binds using the payload-aware overload, so partial updates can skip a full rebind.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(viewHolder, position, payloads)
        fun baseCardBinding() {
            // Returns without binding when the position has no item, so placeholder cells keep
            // their default state.
            val item = getItem(position) ?: return
            if (viewHolder is BaseListingCardViewHolder && item is SearchResult.Listing) {
                // A listing counts as new when it started after the last search. For example, a
                // start time of 1000 and a last search at 900 gives true. With no timestamp the
                // comparison is against Long.MAX_VALUE, which is always false.
                viewHolder.markAsNew = item.listing.startDate.time > (getLastSearchTimestamp() ?: Long.MAX_VALUE)
                val isOnWatchlist = isOnWatchlist(item.listing)

                // If its just changing the watchlist state, then we can do that as nicely as a cheap button change
                if (payloads?.contains(3) == true) {
                    // A payload containing the integer 3 means only the watchlist state changed,
                    // so the rest of the card keeps its bound values.
                    viewHolder.updateWatchlistStatus(isOnWatchlist)
                } else {
                    // if its an outright rebind, then we need to make sure we do all the work for setting all the values on everything
                    if (viewHolder is FeaturedListingCardViewHolder) {
                        // Featured cards are bound without the watchlist flag; other base cards
                        // receive it explicitly.
                        viewHolder.bindListing(
                            listing = item.listing,
                            imageSize = imageSize
                        )
                    } else {
                        viewHolder.bindListing(
                            listing = item.listing,
                            onWatchlist = isOnWatchlist,
                            imageSize = imageSize
                        )
                    }
                }
            } else if (item is SearchResult.AdDynamic && item.adType != null) {
                // Ad holders are filled only when the delegate already has a loaded ad for the
                // item's own position field. If the lookup returns null, the holder is left as it
                // was.
                if (viewHolder is BannerAdViewHolder && isBannerType(item.adType!!)) {
                    val ad = adsDelegate.getLoadedAdForPosition(item.position)
                    ad?.let {
                        viewHolder.setAdType(item.adType!!)
                        // The loaded ad is cast to BannerAd, so a delegate that returns another ad
                        // class for this position would throw ClassCastException.
                        viewHolder.bind(it as BannerAd)
                    }
                } else if (viewHolder is NativeAdViewHolder && item.adType == SearchAdType.NATIVE) {
                    adsDelegate.getLoadedAdForPosition(item.position)?.let {
                        val nativeAd = it as NativeAd
                        // The native holder is configured only when the wrapped ad object inside
                        // NativeAd is present.
                        nativeAd.ad?.let { googleAd -> viewHolder.configure(googleAd) }
                    }
                } else if (viewHolder is VideoAdViewHolder && item.adType == SearchAdType.VIDEO) {
                    adsDelegate.getLoadedAdForPosition(item.position)?.let {
                        val videoAd = it as VideoAd

                        videoAd.let { googleAd -> viewHolder.bind(googleAd) }
                    }
                } else if (viewHolder is DynamicAdViewHolder && item.adType == SearchAdType.DYNAMIC) {
                    adsDelegate.getLoadedAdForPosition(item.position)?.let {
                        val dynamicAd = it as DynamicAd

                        dynamicAd.let { ad -> viewHolder.bind(ad) }
                    }
                }
            } else if (viewHolder is CarouselViewHolder && item is SearchResult.Carousel) {
                // Carousels are rebound with their full listing list on every bind, whatever the
                // payload.
                viewHolder.bind(listings = item.listings)
            }
        }
        baseCardBinding()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Only carousel holders react to attach and detach; all other holders ignore these
        // callbacks.
        if (holder is CarouselViewHolder) {
            holder.onViewAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is CarouselViewHolder) {
            holder.onViewDetachedFromWindow()
        }
    }

    /**
     * Names the same four banner variants that getItemViewType maps to DYNAMIC_BANNER_AD, so a
     * banner item reaches BannerAdViewHolder on both sides.
     */
    private fun isBannerType(type: SearchAdType) = when (type) {
        SearchAdType.BANNER -> true
        SearchAdType.BANNER_MREC -> true
        SearchAdType.BANNER_FULL -> true
        SearchAdType.BANNER_CUSTOM -> true
        else -> false
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only listing card holders, which include the featured ones, get the recycle callback;
        // carousels and ads get nothing beyond the base class call.
        if (holder !is BaseListingCardViewHolder) return
        holder.onViewRecycled(holder)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Gets an item from the list, or if there is no item, then null
     */
    fun getItem(position: Int): SearchResult? {
        // Positions at or past the end of items yield null, which getItemViewType turns into a
        // placeholder type.
        return if (items.size > position) items[position] else null
    }

    /**
     * Order decides ties. A premium listing is PREMIUM even when it is also featured, and a
     * flatmates-wanted listing gets its own type only when it is featured too. A super-featured
     * listing becomes FEATURED.
     */
    private fun getListingType(listing: Listing): ListingType = when {
        listing.isPremium() -> ListingType.PREMIUM
        listing.isFlatmatesWanted() && listing.isFeatured -> ListingType.FEATURED_FLATMATES_WANTED
        listing.isSuperFeatured || listing.isFeatured -> ListingType.FEATURED
        else -> ListingType.BASE
    }

    /**
     * Listings take their type from getListingType and carousels get CAROUSEL. Null items,
     * out-of-range positions and any other result become PLACEHOLDER.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is SearchResult.Listing -> getListingType(listing = item.listing).intValue
        is SearchResult.AdDynamic -> {
            // A null or unlisted ad type falls to the else branch and is shown with the generic
            // dynamic ad holder.
            when (item.adType) {
                SearchAdType.BANNER -> ListingType.DYNAMIC_BANNER_AD.intValue
                SearchAdType.BANNER_MREC -> ListingType.DYNAMIC_BANNER_AD.intValue
                SearchAdType.BANNER_FULL -> ListingType.DYNAMIC_BANNER_AD.intValue
                SearchAdType.BANNER_CUSTOM -> ListingType.DYNAMIC_BANNER_AD.intValue
                SearchAdType.VIDEO -> ListingType.DYNAMIC_VIDEO_AD.intValue
                SearchAdType.NATIVE -> ListingType.DYNAMIC_NATIVE_AD.intValue
                else -> ListingType.DYNAMIC_AD.intValue
            }
        }
        is SearchResult.Carousel -> ListingType.CAROUSEL.intValue
        else -> ListingType.PLACEHOLDER.intValue
    }

    /**
     * Start loading an ad with the corresponding object in the adapter.
     */
    open fun loadAd(viewEvent: LoadSearchAd) {
        // Reading the injected searchAdLoaderFactory here relies on init having injected it.
        val searchAd = viewEvent.searchAd

        // The factory picks a loader from the ad type, targeting response and settings. The load
        // then gets the ad id, its rank and the success callback supplied by the event.
        searchAdLoaderFactory.get(searchAd.type, viewEvent.adTargetingResponse, viewEvent.settings)
            .load(context, searchAd.id, searchAd.rank, viewEvent.onSuccess)
        // The rank is recorded only after the load has been started, and loading the same id again
        // overwrites its earlier rank.
        dynamicAdsRank[searchAd.id] = searchAd.rank ?: -1
    }

    fun getPositionForAd(ad: SearchResultAd): Int {
        // For an ad id that loadAd never saw, the map lookup gives null, and that null is what
        // gets passed on to the index search.
        return SearchResultModelUtil.getIndexOfAd(items, dynamicAdsRank[ad.adId])
    }

    /**
     * Until setAdsDelegate is called, ad lookups in onBindViewHolder go to an
     * EmptySearchAdsDelegate.
     */
    private var adsDelegate: SearchAdsManager = EmptySearchAdsDelegate()

    fun setAdsDelegate(adsDelegate: SearchAdsManager) {
        this.adsDelegate = adsDelegate
    }

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder; RecyclerView creates a holder before
     * binding it, so the value exists by then.
     */
    lateinit var imageSize: String

    /**
     * A single listener shared by every listing card holder. A tapped photo is tracked only when
     * the holder currently has a listing, and the event carries the photo index.
     */
    private val photoInteractionListener = object : BaseListingCardViewHolder.PhotoInteractionListener {
        override fun onPhotoTapped(listingViewHolder: BaseListingCardViewHolder, photoIndex: Int) {
            listingViewHolder.listing?.let {
                analytics.track(
                    Event.SearchResults.ListingPhotoTapped(
                        index = photoIndex,
                        listing = it
                    )
                )
            }
        }
    }

    companion object

    /**
     * Gives every tagged card the same divider margin on all four sides, which suits a grid where
     * each cell is inset alike. AD-tagged views get no offsets.
     */
    class ListingCardsGridInsetLookup(context: Context) : RecyclerView.ItemDecoration() {
        private val dividerMargin: Int = context.resources.getDimensionPixelSize(R.dimen.card_divider_margin)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Views without a tag, such as ad cells, keep the offsets left by the base class call.
            val type = view.tag as ListingType? ?: return
            when (type) {
                ListingType.AD -> outRect.setEmpty()
                else -> {
                    outRect.left = dividerMargin
                    outRect.right = dividerMargin
                    outRect.top = dividerMargin
                    outRect.bottom = dividerMargin
                }
            }
        }
    }

    /**
     * For the single-column list, flatmates-wanted, premium and carousel cells run edge to edge
     * with vertical spacing only. Other tagged cards are inset on all sides, and AD-tagged views
     * get no offsets.
     */
    class ListingCardsInsetLookup(context: Context) : RecyclerView.ItemDecoration() {
        private val dividerMargin: Int = context.resources.getDimensionPixelSize(R.dimen.card_divider_margin)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // As in the grid lookup, an untagged view returns early with the base class offsets.
            val type = view.tag as ListingType? ?: return
            when (type) {
                ListingType.AD -> outRect.setEmpty()
                ListingType.FEATURED_FLATMATES_WANTED,
                ListingType.PREMIUM,
                ListingType.CAROUSEL -> {
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = dividerMargin
                    outRect.bottom = dividerMargin
                }
                else -> {
                    outRect.left = dividerMargin
                    outRect.right = dividerMargin
                    outRect.top = dividerMargin
                    outRect.bottom = dividerMargin
                }
            }
        }
    }
}
