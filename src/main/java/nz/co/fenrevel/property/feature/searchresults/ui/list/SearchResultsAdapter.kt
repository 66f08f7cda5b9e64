/*
 * Turns a list of search results into cards in a RecyclerView: listings of several kinds, ads of
 * several formats, carousels and placeholders. getItemViewType maps each item to a ListingType
 * integer, onCreateViewHolder builds the holder for that type and tags its view with the type, and
 * onBindViewHolder fills the holder from the item or from the loaded ad. Ads have two steps:
 * loadAd starts a loader and records the ad's rank by id, and bind later asks the ads delegate for
 * the loaded ad at the result's position. The two ItemDecoration classes read the ListingType tag
 * that onCreateViewHolder puts on each view and use it to choose spacing.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.property.feature.base.analytics.Event.SearchResults.ListingPhotoTapped
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.configuration.Onboarder
import nz.co.fenrevel.property.feature.base.data.ListingType
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.util.GlideRequests
import nz.co.fenrevel.property.feature.base.util.ListingUtil
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager
import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.advertising.component.BannerAdViewHolder
import nz.co.fenrevel.property.feature.searchresults.advertising.component.VideoAdViewHolder
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.BannerAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.DynamicAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.NativeAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.VideoAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.EmptySearchAdsDelegate
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.LoadSearchAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.SearchAdsViewModel
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.SearchResultAd
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader.SearchAdLoaderFactory
import nz.co.fenrevel.property.feature.searchresults.data.SearchResult
import nz.co.fenrevel.property.feature.searchresults.ui.LastSearchTimestampProvider
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsActivity
import nz.co.fenrevel.property.feature.searchresults.ui.list.BaseListingCardViewHolder.MoreClickListener
import nz.co.fenrevel.property.feature.searchresults.ui.list.BaseListingCardViewHolder.PhotoInteractionListener

/**
 * The context must be a SearchResultsActivity, because init casts it to inject the lateinit fields
 * below. A different context throws ClassCastException while the adapter is being built.
 */
open class SearchResultsAdapter(
    private val context: Context,
    private var lastSearchTimestampProvider: LastSearchTimestampProvider?,
    private val imageViewPool: RecyclerView.RecycledViewPool,
    private val glideRequests: GlideRequests,
    private val moreClickListener: MoreClickListener,
    private val openListingEvent: (ListingCompact, Int?) -> Unit
) : CustomRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Is null when there is no provider. onBindViewHolder then compares against Long.MAX_VALUE, so
     * no card is marked as new.
     */
    private val lastSearchTimestamp: Long?
        get() {
            return if (lastSearchTimestampProvider != null) {
                lastSearchTimestampProvider!!.lastSearchTimestamp()
            } else {
                null
            }
        }

    /**
     * These fields are filled by the inject call in init. If the activity's component is null, the
     * call is skipped and the first read of any of them throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var watchlistManager: WatchlistManager

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    @Inject
    lateinit var onboarder: Onboarder

    @Inject
    lateinit var searchAdLoaderFactory: SearchAdLoaderFactory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Is recomputed on every onCreateViewHolder call and shared by all holders, so binding uses
     * the value from the latest creation. For example, a parent 1080 px wide with a column count
     * of 2 gives PhotoSizeUtil.getSizeForWidth(540).
     */
    lateinit var imageSize: String

    /**
     * Tracks a ListingPhotoTapped event with the photo index and the holder's listing. If the
     * holder has no listing, nothing is tracked.
     */
    private val photoInteractionListener = object : PhotoInteractionListener {
        override fun onPhotoTapped(listingViewHolder: BaseListingCardViewHolder<*>, photoIndex: Int) {
            listingViewHolder.listing?.let {
                analytics.track(ListingPhotoTapped(photoIndex, it))
            }
        }
    }

    /**
     * getItem and getItemViewType read this list. Assigning a new list here does not notify the
     * RecyclerView.
     */
    var items: List<SearchResult> = emptyList()

    /**
     * Maps an ad id to the rank given in loadAd, or to -1 when that rank was null.
     * getPositionForAd reads it to find where the ad sits in items.
     */
    private var dynamicAdsRank = HashMap<String, Int>()

    /**
     * Supplies loaded ads when ad rows are bound. It stays an EmptySearchAdsDelegate until
     * setAdsDelegate is called.
     */
    private var adsDelegate: SearchAdsViewModel = EmptySearchAdsDelegate()

    init {
        (context as SearchResultsActivity).component?.inject(this)
    }

    companion object

    /**
     * Chooses card spacing for a linear list. CAROUSEL, FEATURED_FLATMATES_WANTED and PREMIUM
     * cards keep only the vertical margin so they span the full width, AD is cleared, and every
     * other tagged type gets dividerMargin on all four sides.
     */
    class ListingCardsInsetLookup(context: Context) : RecyclerView.ItemDecoration() {

        private val dividerMargin = context.resources.getDimensionPixelSize(R.dimen.card_divider_margin)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Views with no tag keep whatever offsets super leaves, and ad holders from this
            // adapter return before any tag is set. A tag that is not a ListingType throws
            // ClassCastException.
            view.tag?.let { tag ->
                val viewType = tag as ListingType
                when (viewType) {
                    ListingType.AD -> outRect.setEmpty()
                    ListingType.CAROUSEL -> {
                        outRect.left = 0
                        outRect.right = 0
                        outRect.top = dividerMargin
                        outRect.bottom = dividerMargin
                    }
                    ListingType.FEATURED_FLATMATES_WANTED -> {
                        outRect.left = 0
                        outRect.right = 0
                        outRect.top = dividerMargin
                        outRect.bottom = dividerMargin
                    }
                    ListingType.PREMIUM -> {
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

    /**
     * Grid version of the lookup above. It has no full-width cases: every tagged view except AD
     * gets dividerMargin on all sides.
     */
    class ListingCardsGridInsetLookup(context: Context) : RecyclerView.ItemDecoration() {

        private val dividerMargin = context.resources.getDimensionPixelSize(R.dimen.card_divider_margin)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            view.tag?.let { tag ->
                val viewType = tag as ListingType
                when (viewType) {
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
    }

    /**
     * Listing, placeholder and carousel holders fall through to the tagging step. The four ad
     * branches return straight away, so their views are never tagged.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View

        // Despite its name, this holds the column count, not a resource id. The image size is
        // chosen for one column's share of the parent width.
        val resourceId = parent.context.resources.getInteger(R.integer.search_results_column_count)
        imageSize = PhotoSizeUtil.getSizeForWidth(parent.measuredWidth / resourceId)

        // Kept separately so that the tag step below can map PLACEHOLDER to BASE.
        val oldType = ListingType.fromInteger(viewType)

        // Read again on every holder creation, so holders created after the onboarder's answer
        // changes get the new flag.
        val shouldOnboard = onboarder.shouldOnboardSearchResultsImageCarousel()

        val viewHolder = when (ListingType.fromInteger(viewType)) {
            ListingType.PLACEHOLDER -> PlaceholderViewHolder.create(parent.context, parent)
            ListingType.BASE -> BaseListingCardViewHolder.create(parent.context, parent, shouldOnboard, imageViewPool, glideRequests, moreClickListener, photoInteractionListener)
            ListingType.FEATURED -> FeaturedListingCardViewHolder.create(parent.context, parent, shouldOnboard, imageViewPool, glideRequests, moreClickListener, photoInteractionListener)
            // Uses the same holder class as FEATURED, with a trailing true that marks the
            // flatmates-wanted variant.
            ListingType.FEATURED_FLATMATES_WANTED -> FeaturedListingCardViewHolder.create(parent.context, parent, shouldOnboard, imageViewPool, glideRequests, moreClickListener, photoInteractionListener, true)
            ListingType.PREMIUM -> PremiumListingCardViewHolder.create(parent.context, parent, shouldOnboard, imageViewPool, glideRequests, moreClickListener, photoInteractionListener)
            ListingType.DYNAMIC_NATIVE_AD -> {
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_searchcard_native_ad_compact, parent, false)
                return NativeAdViewHolder(itemView)
            }
            ListingType.DYNAMIC_BANNER_AD -> {
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_ad_banner, parent, false)
                return BannerAdViewHolder(itemView)
            }
            ListingType.DYNAMIC_VIDEO_AD -> {
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_ad_video, parent, false)
                return VideoAdViewHolder(itemView)
            }
            ListingType.DYNAMIC_AD -> {
                itemView = LayoutInflater.from(parent.context).inflate(R.layout.cell_ad_dynamic, parent, false)
                return DynamicAdViewHolder(itemView)
            }
            // The carousel gets the watchlist manager and the open-listing callback directly, not
            // the more and photo listeners.
            ListingType.CAROUSEL -> CarouselViewHolder.create(parent.context, parent, glideRequests, watchlistManager, openListingEvent)
            else -> throw IllegalArgumentException("unknown view type")
        }

        // The tag is what ListingCardsInsetLookup and ListingCardsGridInsetLookup read to choose
        // their insets.
        itemView = viewHolder.itemView
        // Placeholders get the same insets as base listing cards
        val type = if (oldType == ListingType.PLACEHOLDER) ListingType.BASE else oldType
        itemView.tag = type

        return viewHolder
    }

    /**
     * Has three paths: listings are bound to listing cards, ads to the matching ad holder, and
     * carousels to their listings. Any other pairing of holder and item is left as it is.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>?) {
        super.onBindViewHolder(viewHolder, position, payloads)

        // A position past the end of items returns null here, so nothing is bound.
        val result = getItem(position) ?: return
        if (viewHolder is BaseListingCardViewHolder<*> && result is SearchResult.Listing) {
            // A listing counts as new when it started after the last search. For example, a start
            // time of 1000 with a last search of 900 marks it new. With no timestamp, the
            // comparison against Long.MAX_VALUE is always false.
            viewHolder.setMarkAsNew(result.listing.startDate.time > (lastSearchTimestamp
                ?: Long.MAX_VALUE))
            val isItemInWatchlist = watchlistManager.watchlistModel.isItemInWatchList(result.listing.listingId())

            // Payload 3 requests only a watchlist status refresh
            if (payloads != null && payloads.contains(3)) {
                viewHolder.updateWatchlistStatus(isItemInWatchlist, viewHolder)
            } else {
                // The featured holders' bindListing takes no watchlist flag, so only the other
                // listing cards receive isItemInWatchlist.
                if(viewHolder is FeaturedListingCardViewHolder) {
                    viewHolder.bindListing(result.listing, imageSize)
                } else {
                    viewHolder.bindListing(result.listing, isItemInWatchlist, imageSize)
                }
            }
        } else if (result is SearchResult.AdDynamic) {
            // A null adType binds nothing, even though getItemViewType gave such items the
            // DYNAMIC_AD type.
            result.adType?.let { adType ->
                when {
                    // Each branch binds only when the holder class and the ad type agree. The ad
                    // is looked up by the result's position; if the delegate has no loaded ad
                    // there, the method returns and the holder keeps its earlier content.
                    viewHolder is BannerAdViewHolder -> {
                        if (isBannerType(adType)) {
                            val ad = adsDelegate.getLoadedAdForPosition(result.position) ?: return
                            viewHolder.setAdType(adType)
                            // Relies on the delegate returning a BannerAd for banner types. Any
                            // other class throws ClassCastException, as do the casts in the
                            // branches below.
                            val banner = ad as BannerAd
                            viewHolder.bind(banner)
                        }
                    }
                    viewHolder is NativeAdViewHolder -> {
                        if (adType == SearchAdType.NATIVE) {
                            val ad = adsDelegate.getLoadedAdForPosition(result.position) ?: return
                            (ad as NativeAd).ad?.let { unifiedNativeAd ->
                                viewHolder.configure(unifiedNativeAd)
                            }
                        }
                    }
                    viewHolder is VideoAdViewHolder -> {
                        if (adType == SearchAdType.VIDEO) {
                            val ad = adsDelegate.getLoadedAdForPosition(result.position) ?: return
                            viewHolder.bind(ad as VideoAd)
                        }
                    }
                    viewHolder is DynamicAdViewHolder -> {
                        if (adType == SearchAdType.DYNAMIC) {
                            val ad = adsDelegate.getLoadedAdForPosition(result.position) ?: return
                            viewHolder.bind(ad as DynamicAd)
                        }
                    }
                }
            }
        } else if (viewHolder is CarouselViewHolder && result is SearchResult.Carousel) {
            // Carousels are bound whole from their listings. Payloads are not checked on this
            // path.
            viewHolder.bind(result.listings)
        }
    }

    /**
     * Only carousel holders receive attach and detach calls. Other holders get neither.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is CarouselViewHolder -> holder.onViewAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is CarouselViewHolder -> holder.onViewDetachedFromWindow()
        }
    }

    /**
     * Must list the same four types that getItemViewType maps to DYNAMIC_BANNER_AD. Otherwise a
     * BannerAdViewHolder would be created but never bound.
     */
    private fun isBannerType(adType: SearchAdType) = when (adType) {
        SearchAdType.BANNER,
        SearchAdType.BANNER_FULL,
        SearchAdType.BANNER_MREC,
        SearchAdType.BANNER_CUSTOM -> true
        else -> false
    }

    /**
     * Hands recycling on to listing cards, which receive themselves as the argument. Other holders
     * get only the super call.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)

        if (viewHolder is BaseListingCardViewHolder<*>) {
            viewHolder.onViewRecycled(viewHolder)
        }
    }

    /**
     * Only the upper bound is checked. For example, with three items position 3 returns null, but
     * a negative position throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): SearchResult? {
        return if (items.size > position) {
            items[position]
        } else {
            null
        }
    }

    /**
     * Checks run in order and the first match wins. PREMIUM also needs the "premium_listing" addon
     * to be enabled. For example, a featured premium listing that is not flatmates-wanted becomes
     * FEATURED when the addon is off.
     */
    private fun getListingType(listing: ListingCompact): ListingType =
        if (applicationConfig.misc.enabledListingAddons.contains("premium_listing") && ListingUtil.isPremium(listing)) {
            ListingType.PREMIUM
        } else if (ListingUtil.isFlatmatesWanted(listing) && listing.isFeatured) {
            ListingType.FEATURED_FLATMATES_WANTED
        } else if (listing.isSuperFeatured || listing.isFeatured) {
            ListingType.FEATURED
        } else {
            ListingType.BASE
        }

    /**
     * A null item, such as a position past the end, maps to PLACEHOLDER. onCreateViewHolder must
     * handle every value returned here, or it throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is SearchResult.Listing -> getListingType(item.listing).intValue
            is SearchResult.AdDynamic -> {
                // A null adType also falls to the else branch, giving DYNAMIC_AD.
                when (item.adType) {
                    SearchAdType.VIDEO -> ListingType.DYNAMIC_VIDEO_AD
                    SearchAdType.NATIVE -> ListingType.DYNAMIC_NATIVE_AD
                    SearchAdType.BANNER,
                    SearchAdType.BANNER_FULL,
                    SearchAdType.BANNER_MREC,
                    SearchAdType.BANNER_CUSTOM -> ListingType.DYNAMIC_BANNER_AD
                    else -> ListingType.DYNAMIC_AD
                }.intValue
            }
            is SearchResult.Carousel -> ListingType.CAROUSEL.intValue
            else -> ListingType.PLACEHOLDER.intValue
        }
    }

    /**
     * The factory picks a loader from the ad type, the targeting response and the settings. The
     * loader is then given the context, id, rank, success callback and a null last argument.
     */
    open fun loadAd(viewEvent: LoadSearchAd) {
        viewEvent.searchAd.let { searchAd ->
            searchAdLoaderFactory.get(searchAd.type, viewEvent.adTargetingResponse, viewEvent.settings)
                .apply {
                    load(context, searchAd.id, searchAd.rank, viewEvent.onSuccess, null)
                }
            // The rank is stored whether or not the load succeeds. A null rank is stored as -1,
            // and a repeated id overwrites the earlier rank.
            dynamicAdsRank[searchAd.id] = searchAd.rank ?: -1
        }
    }

    /**
     * Finds the ad's rank by its id and lets SearchResultModelUtil find the matching index in
     * items. An id never passed to loadAd gives a null rank.
     */
    fun getPositionForAd(ad: SearchResultAd): Int {
        return SearchResultModelUtil.getIndexOfAd(items, dynamicAdsRank[ad.adId])
    }

    /**
     * Replacing the delegate does not notify the adapter. Rows already bound keep their ads until
     * they are bound again.
     */
    fun setAdsDelegate(adsDelegate: SearchAdsViewModel) {
        this.adsDelegate = adsDelegate
    }
}
