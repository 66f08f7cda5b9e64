/*
 * Binds a listing's pricing and payment details into a search result card. configure runs the base
 * holder's binding first. It then runs the free-shipping, price, reserve, bid, image and Afterpay
 * steps in turn, and finally the special offer tag when the remote MotorsSearchSubConfig enables
 * it. setListing hands the listing to the base class before calling onListingChanged. It is final,
 * so subclasses such as the shipping card keep that order. The remote config is also read at
 * construction to decide whether search card badges are enabled, defaulting to off when no motors
 * sub config exists.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import co.nz.fenrevel.remoteconfig.api.getSubConfig
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import java.math.RoundingMode

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.feature.search.extensions.hasVariants
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Container for a single listing in the SearchResults view group
 */
open class SearchCardViewHolder(
    itemView: View,
    imageWidth: Int,
    canWatchlist: Boolean,
    lifecycle: LifecycleOwner,
    useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    val appConfig: RemoteConfig,
    watchlistCollectionManager: WatchlistCollectionManager,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    logger: Logger,
    canShowKoruIndicator: Boolean = false
) : BaseListingViewHolder(
    itemView,
    imageWidth,
    lifecycle,
    canWatchlist,
    useGalleryLayout,
    onWatchlistClickListener,
    watchlistCollectionManager,
    isSearchCardBadgesEnabledOnSRP = appConfig.getSubConfig<MotorsSearchSubConfig>()?.isSearchCardBadgesEnabledOnSRP ?: false,
    watchlistRepository = watchlistRepository,
    sessionManager = sessionManager,
    analytics = analytics,
    leaks = leaks,
    logger = logger,
    canShowKoruIndicator = canShowKoruIndicator
) {

    /**
     * Nullable because the layout may omit this view, in which case configureFreeShipping does
     * nothing.
     */
    private var freeShippingTextView: TextView? = itemView.findViewById(R.id.freeShippingTextView)

    private fun configureAfterPay(context: Context) {
        // Afterpay is offered only on buy-now-only listings without variants.
        val showAfterPay = listing.hasAfterpay() && !listing.hasVariants() && listing.isBuyNowOnly
        // The logo goes in the top drawable slot. Passing null when Afterpay is off clears a logo
        // set by an earlier configure on this holder.
        deferredPaymentTextView?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            if (showAfterPay) AppCompatResources.getDrawable(context, nz.co.fenrevel.common.R.drawable.afterpay_logo) else null,
            null,
            null
        )
        deferredPaymentTextView?.text = when {
            showAfterPay -> {
                // The amount is one of four equal instalments: a buy-now price of 100 gives 25,
                // formatted with cents always shown and halves rounded away from zero.
                CurrencyFormatter.format(
                    listing.buyNowPrice / 4,
                    true,
                    CurrencyFormatter.DisplayCents.ALWAYS,
                    false,
                    RoundingMode.HALF_UP
                ).let {
                    context.getString(R.string.deferred_payment_price, 4, it)
                }
            }
            // Variant listings show a more-options note in place of the instalment text. Anything
            // else gets empty text.
            listing.hasVariants() -> context.getString(R.string.more_options_available)
            else -> ""
        }
        // Visibility follows the text, so the empty-text case hides the view.
        deferredPaymentTextView?.isVisible = deferredPaymentTextView?.text.isNullOrEmpty().not()
    }

    private fun configureFreeShipping(textView: TextView?) {
        if (textView == null) return

        // Loyalty eligibility is checked first. A listing that is both eligible and free-shipping
        // therefore shows only the eligibility label, in its own colour.
        when {
            listing.isLoyaltyEligible == true -> {
                textView.setText(R.string.choice_eligible)
                textView.setTextColor(ContextCompat.getColor(textView.context, nz.norbenex.R.color.tasman_600))
                textView.visibility = View.VISIBLE
            }

            // Only true shows the free-shipping label; false and null both fall through and hide
            // the view.
            listing.hasFreeShipping() == true -> {
                textView.setText(R.string.free_shipping)
                textView.setTextColor(ContextCompat.getColor(textView.context, nz.norbenex.R.color.feijoa_500))
                textView.visibility = View.VISIBLE
            }

            else -> textView.visibility = View.GONE
        }
    }

    /**
     * super.configure runs first so the base bindings are done before these steps. The special
     * offer tag is only touched when the motors flag is on.
     */
    override fun configure(context: Context) {
        super.configure(context)
        configureFreeShipping(freeShippingTextView)
        configureStartPrice(context, startPrice)
        configureBuyNowPrice(buyNow, buyNowText)
        configureExclGST(context, exclGST)
        configureWasPrice(context, wasPrice, percentageOff)
        configureReserve(reserve)
        configureBidCount(context, bidcount)
        configureImage(image)
        configureAfterPay(context)
        // Motors specific
        appConfig.getSubConfig<MotorsSearchSubConfig>()?.let { motorsSubConfig ->
            if (motorsSubConfig.specialOfferEnabled) {
                configureSpecialOfferTag(context, specialOffer)
            }
        }
    }

    /**
     * The base class records the listing before onListingChanged receives the same listing and
     * query id.
     */
    final override fun setListing(listing: Listing, searchQueryId: String?) {
        super.setListing(listing, searchQueryId)
        onListingChanged(listing, searchQueryId)
    }

    companion object
}
