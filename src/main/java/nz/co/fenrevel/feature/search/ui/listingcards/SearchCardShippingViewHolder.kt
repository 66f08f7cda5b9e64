/*
 * Fills the shipping section of a search result card on top of what the parent card binds.
 * configure first lets SearchCardViewHolder bind prices, payment and the free-shipping label. It
 * then derives pickup details from the listing and passes them, with the shipping data and two
 * search config values, to a StructuredShippingFormat. That format writes the shipping price,
 * delivery time and pickup text into three views. configure also toggles the sponsored label and,
 * when the motors config enables it, the special offer tag.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import co.nz.fenrevel.remoteconfig.api.getSubConfig
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.config.AppSearchConfig
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.ui.listingcards.structuredshipping.StructuredShippingFormat
import nz.co.fenrevel.feature.sell.api.model.AllowPickups
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.PickupDetails
import nz.co.fenrevel.wrapper.model.PickupLocality

/**
 * Container for a single listing in the SearchResults view group
 */
class SearchCardShippingViewHolder(
    itemView: View,
    imageWidth: Int,
    canWatchlist: Boolean,
    lifecycle: LifecycleOwner,
    useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    appConfig: RemoteConfig,
    private val appSearchConfig: AppSearchConfig,
    watchlistCollectionManager: WatchlistCollectionManager,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    logger: Logger,
    canShowKoruIndicator: Boolean
) : SearchCardViewHolder(
    itemView,
    imageWidth,
    canWatchlist,
    lifecycle,
    useGalleryLayout,
    onWatchlistClickListener,
    appConfig,
    watchlistCollectionManager,
    watchlistRepository,
    sessionManager,
    analytics,
    leaks,
    logger,
    canShowKoruIndicator
) {
    /**
     * These views are non-null, so the inflated layout must contain each of these ids or
     * construction fails. The parent's nullable free-shipping view, by contrast, may be absent.
     */
    private var shippingPriceTextView: TextView = itemView.findViewById(R.id.shippingPriceTextView)
    private var expectedDeliveryTextView: TextView = itemView.findViewById(R.id.expectedDeliveryTextView)
    private var pickUpTextView: TextView = itemView.findViewById(R.id.pickUpTextView)

    private var sponsoredListingTitle: TextView = itemView.findViewById(R.id.textViewSponsoredListing)

    override fun configure(context: Context) {
        super.configure(context)

        val suggestedShipping = listing.shippingDetails?.suggestedShipping
        // Comparing with true turns an unknown (null) answer into false.
        val isFreeShipping = listing.hasFreeShipping() == true
        val allowsPickups = listing.allowsPickups
        // Explicit pickup details from the listing win. Otherwise they are built only when pickups
        // are allowed or demanded, from the listing's pickup locality or, failing that, its
        // suburb, district and region. Any other allowsPickups value, null included, leaves them
        // null.
        val pickupDetails = listing.pickupDetails ?: if (allowsPickups == AllowPickups.ALLOW.value ||
            allowsPickups == AllowPickups.DEMAND.value
        ) {
            PickupDetails(listing.pickupLocality ?: PickupLocality(listing.suburb, listing.district, listing.region))
        } else {
            null
        }

        // A new format is built on every configure call, so the text it writes reflects the
        // listing currently bound to this holder.
        val format = StructuredShippingFormat(
            context,
            suggestedShipping,
            isFreeShipping,
            pickupDetails,
            allowsPickups,
            appConfig,
            appSearchConfig.isEnabledShippingCopy,
            appSearchConfig.shippingCopyCutoff,
            false
        )

        format.displayShippingPrice(context, shippingPriceTextView)
        format.displayDeliveryTime(expectedDeliveryTextView)
        format.displayPickupInfo(pickUpTextView)
        // Hidden whenever the listing has no sponsored details. With details present, the label
        // shows unless a SearchSubConfig exists and turns the flag off. A missing sub config
        // counts as enabled.
        sponsoredListingTitle.isVisible = listing.sponsoredListingsDetails?.let {
            (appConfig.getSubConfig<SearchSubConfig>())?.isSponsoredListingUIEnabled ?: true
        } ?: false

        // Motors specific
        appConfig.getSubConfig<MotorsSearchSubConfig>()?.let { motorsSubConfig ->
            if (motorsSubConfig.specialOfferEnabled) {
                configureSpecialOfferTag(context, specialOffer)
            }
        }
    }
}
