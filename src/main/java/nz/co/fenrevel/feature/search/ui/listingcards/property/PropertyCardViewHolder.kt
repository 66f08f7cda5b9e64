/*
 * Binds one property listing to a wide search card built from two Compose views: one for images,
 * branding and the info tag, and one for the details text. configure must run before itemInset
 * gives a meaningful result, because it caches the margin and the premium flag that the inset is
 * built from. The platinum carousel flag changes several branches: a fixed card width, a forced
 * tier, no image paging and a theme-driven background in configureFeatured. Analytics events come
 * from the view-more and image-scroll callbacks.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.google.android.material.color.MaterialColors
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.util.ResourcesUtil
import nz.co.fenrevel.extensions.listing.property.hasInsideView
import nz.co.fenrevel.extensions.listing.property.hasVideo
import nz.co.fenrevel.extensions.listing.property.isPremium
import nz.co.fenrevel.extensions.listing.property.isPropertyCommercialForSale
import nz.co.fenrevel.extensions.listing.property.isPropertyFlatmatesWanted
import nz.co.fenrevel.extensions.listing.property.PropertyListingTierType
import nz.co.fenrevel.extensions.listing.property.propertyTier
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.analytics.Event
import nz.co.fenrevel.feature.search.config.PropertySearchSubConfig
import nz.co.fenrevel.feature.search.databinding.CellSearchcardPropertyWideBinding
import nz.co.fenrevel.feature.search.ui.layout.StaggeredLayoutInsetProvider
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.branding.CardBrandingUIDataMapper
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.image.PlatinumOverlayUtil
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails.CardDetailsUiDataSRPMapper
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails.CardDetailsUiDataWatchlistMapper
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.ui.listinginfo.ListingInfoTagType
import nz.co.fenrevel.fenrevel.ui.listinginfo.formatListingInfoTimeAgo
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.PropertySearchListingTag
import nz.co.fenrevel.wrapper.util.ListingTagType

@Instrumented
internal class PropertyCardViewHolder(
    private val binding: CellSearchcardPropertyWideBinding,
    private val imageWidth: Int,
    private val appConfig: RemoteConfig,
    analytics: Analytics,
    private val canWatchlist: Boolean,
    lifecycle: LifecycleOwner,
    useGalleryLayout: Boolean,
    private val hasMultipleColumns: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    watchlistOrigin: WatchlistOrigin,
    watchlistCollectionManager: WatchlistCollectionManager,
    private val isPlatinumCarousel: Boolean = false,
    isSearchCardBadgesEnabledOnSRP: Boolean,
    private val isWatchlistScreen: Boolean,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    leaks: Leaks,
    private val viewedListingsManager: ViewedListingManager,
    logger: Logger,
) : BaseListingViewHolder(
        binding.root,
        imageWidth,
        lifecycle,
        canWatchlist,
        useGalleryLayout,
        onWatchlistClickListener,
        watchlistCollectionManager,
        watchlistOrigin,
        isSearchCardBadgesEnabledOnSRP,
        watchlistRepository,
        sessionManager,
        analytics,
        leaks,
        logger = logger,
    ),
    StaggeredLayoutInsetProvider {
    /**
     * Cached by configure from a dimension resource; it stays 0 until then, so itemInset returns
     * an all-zero Rect before the first configure.
     */
    private var itemMargin = 0
    /**
     * True only when remote config enables the premium addon and the listing itself is premium; it
     * removes the horizontal inset.
     */
    private var showPremium = false

    /**
     * Reads the enabled addon list from the property search sub-config; when the sub-config is
     * absent or parses to null, the built-in default list decides whether premium_listing is on.
     */
    private fun isPremiumListingAddonEnabled(): Boolean =
        (
            appConfig.getSubConfig(PropertySearchSubConfig::class)?.parseEnabledPropertyListingAddons()
                ?: PropertySearchSubConfig.DEFAULT_ENABLED_PROPERTY_LISTING_ADDONS
        ).contains("premium_listing")

    override fun configure(context: Context) {
        super.configure(context)
        itemMargin = context.resources.getDimensionPixelSize(R.dimen.searchcard_wide_margin)
        showPremium = isPremiumListingAddonEnabled() == true && listing.isPremium
        // Carousel cards get a fixed width from a dimension resource and fill the parent's height;
        // these plain layout params carry no margins.
        if (isPlatinumCarousel) {
            binding.propertyMaterialCardView.layoutParams =
                ViewGroup.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.searchcard_platinum_image_width),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
        }

        binding.brandingCompose.apply {
            setBrandingData(
                CardBrandingUIDataMapper.getCardBrandingUIData(
                    listing,
                    imageWidth,
                ),
            )
            // In the carousel every card shows the PlatinumRecommendation tier, whatever tier the
            // listing has.
            setListingTier(
                if (isPlatinumCarousel) {
                    PropertyListingTierType.PlatinumRecommendation
                } else {
                    listing.propertyTier()
                },
            )

            // Area taps go to whatever click listener is set on itemView, so the whole card acts
            // as one click target.
            setOnAreaClick {
                itemView.callOnClick()
            }

            // Tracks a SeeMore event, then fires the same item click as an area tap.
            setOnViewMoreClick {
                analytics.track(
                    Event.ImageScrollEvent.SeeMore(
                        listing = listing,
                    ),
                )
                itemView.callOnClick()
            }

            // Image paging is turned off for carousel cards.
            setImageScrollEnabled(!isPlatinumCarousel)
            // Position 0 tracks nothing, 1 tracks FirstScroll, and 2 or more tracks DidScroll. For
            // example, paging 0 to 1 to 2 to 1 sends FirstScroll, DidScroll, FirstScroll, since
            // each report of position 1 counts.
            setOnImageScroll { position ->
                if (position > 0) {
                    val trackingEvent =
                        if (position == 1) {
                            Event.ImageScrollEvent.FirstScroll(
                                listing = listing,
                            )
                        } else {
                            Event.ImageScrollEvent.DidScroll(
                                listing = listing,
                            )
                        }

                    analytics.track(trackingEvent)
                }
            }

            // Video and 3D overlays are passed both as separate flags and as the list
            // PlatinumOverlayUtil builds from the same two flags.
            setShowVideoOverlay(listing.hasVideo)
            setShow3DOverlay(listing.hasInsideView)
            setPlatinumOverlays(
                overlays =
                    PlatinumOverlayUtil(
                        showVideo = listing.hasVideo,
                        show3D = listing.hasInsideView,
                    ).platinumOverlays(),
            )

            // A viewed listing gets an extra VIEWED tag appended to its server tags. It is dated
            // from the stored view time, or from epoch 0 when no time is stored, so it competes
            // with the other tags by date below.
            val isListingViewed = viewedListingsManager.isListingViewed(listing.listingId)
            val allTags =
                if (isListingViewed) {
                    (listing.propertySearchListingTags ?: emptyList()) +
                        PropertySearchListingTag(
                            tag = ListingTagType.VIEWED,
                            date = Date(
                                viewedListingsManager.listingViewedAt(
                                    listing.listingId,
                                ) ?: 0L,
                            ),
                            label = null,
                        )
                } else {
                    listing.propertySearchListingTags ?: emptyList()
                }

            // Flatmates-wanted and commercial-for-sale listings follow a different tag rule, and
            // they also show a start date in the details section.
            val isFlatMatesWantedOrCommercialForSale =
                listing.isPropertyFlatmatesWanted || listing.isPropertyCommercialForSale
            // Other listings drop PRICE_INCREASE tags and take the newest remaining tag;
            // sortedByDescending puts null dates last. The two special kinds keep all tags but can
            // only show VIEWED. Example: a NEW tag from yesterday and a VIEWED tag from today give
            // VIEWED for a normal listing.
            val selectedTag =
                allTags
                    .filter { tag ->
                        isFlatMatesWantedOrCommercialForSale || tag.tag != ListingTagType.PRICE_INCREASE
                    }.sortedByDescending { it.date }
                    .let { sortedTags ->
                        if (isFlatMatesWantedOrCommercialForSale) {
                            sortedTags.find { it.tag == ListingTagType.VIEWED }
                        } else {
                            sortedTags.firstOrNull()
                        }
                    }

            // Only the chosen tag is mapped, so if its type has no branch here the card shows no
            // tag, even when an older tag would have mapped.
            setInfoTag(
                selectedTag?.let { tag ->
                    val (timeAgoText, _) =
                        formatListingInfoTimeAgo(tag.date?.time)

                    when (tag.tag) {
                        ListingTagType.NEW -> {
                            // A NEW tag whose date formats to blank text shows nothing rather than
                            // an empty label.
                            if (timeAgoText.isNotBlank()) {
                                ListingInfoTagType.TimeAgo(timeAgoText)
                            } else {
                                null
                            }
                        }

                        ListingTagType.PRICE_DROP -> {
                            ListingInfoTagType.PriceDrop()
                        }

                        ListingTagType.VIEWED -> {
                            ListingInfoTagType.Viewed
                        }

                        ListingTagType.SALES_METHOD_CHANGE -> {
                            ListingInfoTagType.MethodOfSaleUpdate()
                        }

                        else -> {
                            null
                        }
                    }
                },
            )

            // The composition lives until the view tree's lifecycle is destroyed instead of ending
            // on window detach, so recycled cards keep it; disposeComposition releases it earlier.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        // The watchlist screen and the search results use different mappers for the same listing.
        binding.detailsSectionCompose.apply {
            cardDetailsUIData =
                if (isWatchlistScreen) {
                    CardDetailsUiDataWatchlistMapper().mapCardDetailsUIData(listing)
                } else {
                    CardDetailsUiDataSRPMapper().mapCardDetailsUIData(listing)
                }
            // The start date is passed only for flatmates-wanted and commercial-for-sale listings
            // and is set to null for the rest, so a recycled card never keeps an old date.
            startDate =
                if (listing.isPropertyFlatmatesWanted || listing.isPropertyCommercialForSale) {
                    listing.startDate
                } else {
                    null
                }
        }
        configureStartPrice(context, startPrice)
    }

    override fun configureFeatured(searchCard: View) {
        super.configureFeatured(searchCard)

        // Only carousel cards get a theme-driven background. Dark mode uses
        // colorSurfaceContainerLow, with black if the attribute is missing; otherwise the
        // searchCardBackground attribute is used.
        if (isPlatinumCarousel) {
            val isDarkModeEnabled = ResourcesUtil.isDarkMode(searchCard.resources)
            val backgroundColorResId =
                if (isDarkModeEnabled) {
                    MaterialColors.getColor(
                        searchCard.context,
                        com.google.android.material.R.attr.colorSurfaceContainerLow,
                        Color.BLACK,
                    )
                } else {
                    ColourAttributeUtil.getColorFromAttribute(
                        searchCard.context,
                        R.attr.searchCardBackground,
                    )
                }

            searchCard.setBackgroundColor(backgroundColorResId)
        }
    }

    /**
     * With itemMargin at 8px, a normal card gets Rect(16, 8, 16, 8) and a premium card Rect(0, 8,
     * 0, 8), so premium cards span the full width while keeping vertical spacing.
     */
    override fun itemInset(): Rect {
        val marginH = itemMargin * 2

        return if (showPremium) {
            Rect(0, itemMargin, 0, itemMargin)
        } else {
            Rect(marginH, itemMargin, marginH, itemMargin)
        }
    }

    /**
     * Releases both Compose views at once, ahead of the lifecycle-based disposal set in configure.
     */
    fun disposeComposition() {
        binding.detailsSectionCompose.disposeComposition()
        binding.brandingCompose.disposeComposition()
    }
}
