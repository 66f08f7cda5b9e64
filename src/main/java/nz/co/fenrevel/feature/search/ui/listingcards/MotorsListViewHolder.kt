/*
 * Binds one motors listing from the search results into a motors card layout, on top of the shared
 * listing card behaviour it extends. configure runs the base binding and then each motors-specific
 * step against the current `listing` and the views in `layout`. Prices take one of two paths:
 * classified listings show an asking price in the buy-now views, and other listings show start
 * price, reserve and buy now. Was-price is handled after either path. The init block points the
 * inherited `wasPrice` view at the layout's view, so configureWasPrice receives a real view when
 * configurePrices runs.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.extensions.getSupplementaryPriceString
import nz.co.fenrevel.feature.search.extensions.toColorSafely
import nz.co.fenrevel.feature.search.ui.listingcards.usecase.GetSearchCardCaptionsUseCase
import nz.co.fenrevel.feature.search.ui.listingcards.usecase.MotorsCaptionsResourceProvider
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.search.info.api.util.MotorsListingUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

/**
 * Most constructor arguments go straight to the base class. The caption use case defaults to one
 * built from the card root's resources, so a different one can be passed in.
 */
@Instrumented
class MotorsListViewHolder(
    private val layout: MotorsLayout,
    imageWidth: Int,
    canWatchlist: Boolean,
    lifecycle: LifecycleOwner,
    useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    private val isSpecialOfferEnabled: Boolean,
    watchlistCollectionManager: WatchlistCollectionManager,
    private val getSearchCardCaptions: GetSearchCardCaptionsUseCase = GetSearchCardCaptionsUseCase(
        MotorsCaptionsResourceProvider(layout.root.resources)
    ),
    isSearchCardBadgesEnabledOnSRP: Boolean,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    motorsPromoToastManager: MotorsPromoToastManager,
    logger: Logger,
) : BaseListingViewHolder(
    layout.root,
    imageWidth,
    lifecycle,
    canWatchlist,
    useGalleryLayout,
    onWatchlistClickListener,
    watchlistCollectionManager,
    isSearchCardBadgesEnabledOnSRP = isSearchCardBadgesEnabledOnSRP,
    watchlistRepository = watchlistRepository,
    sessionManager = sessionManager,
    analytics = analytics,
    leaks = leaks,
    motorsPromoToastManager = motorsPromoToastManager,
    logger = logger,
) {

    init {
        wasPrice = layout.wasPrice
    }

    /**
     * Does nothing unless both views exist. A was-price of exactly 0.0 hides both views. Otherwise
     * it shows the struck-through was-price and a saving of wasPrice minus startPrice; for
     * example, 20000 and 18500 give a formatted 1500. The saving is hidden when the special-offer
     * styling applies.
     */
    override fun configureWasPrice(context: Context, wasPrice: TextView?, savingAmount: TextView?) {
        if (wasPrice != null && savingAmount != null) {
            val savingsStyling = listing.hasSpecialOffer() && isSpecialOfferEnabled

            if (listing.wasPrice == 0.0) {
                wasPrice.visibility = View.GONE
                savingAmount.visibility = View.GONE
            } else {
                wasPrice.visibility = View.VISIBLE
                wasPrice.text = CurrencyFormatter.format(listing.wasPrice)
                // The strike-through flag is OR'd into the existing paint flags, so other text
                // flags on the view are kept.
                wasPrice.paintFlags = wasPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                savingAmount.visibility = if (savingsStyling) View.GONE else View.VISIBLE
                savingAmount.text = String.format(
                    context.getString(R.string.sale_save_dollars_string),
                    CurrencyFormatter.format(listing.wasPrice - listing.startPrice)
                )
            }
        }
    }

    /**
     * The motors title is "year make model" only when both make and model are non-null, for
     * example "2015 Toyota Corolla". Otherwise the base title is used.
     */
    override fun configureTitle(title: TextView) {
        val year = listing.year
        val make = listing.make
        val model = listing.model

        when {
            make != null && model != null -> title.text = String.format("%s %s %s", year, make, model)
            else -> super.configureTitle(title)
        }

        when {
            // The typeface is first reset to NORMAL and then given the wanted style, so a recycled
            // card never keeps bold from a previous listing.
            listing.isBold -> title.setTypeface(Typeface.create(title.typeface, Typeface.NORMAL), Typeface.BOLD)
            else -> title.setTypeface(Typeface.create(title.typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
    }

    /**
     * Reserve state is a byte code: 1 is met, 0 is no reserve, 2 is not met. Any other value makes
     * the view visible but leaves its previous text in place.
     */
    override fun configureReserve(reserve: TextView?) {
        if (reserve != null) {
            reserve.visibility = View.VISIBLE
            when (listing.reserveState) {
                1.toByte() -> reserve.setText(R.string.reserve_met)
                0.toByte() -> reserve.setText(R.string.listing_no_reserve)
                2.toByte() -> reserve.setText(R.string.listing_reserve_not_met)
            }
        }
    }

    /**
     * The base binding runs first, and the motors steps below then set the motors-specific views.
     * The special-offer tag is only configured when the feature flag is on.
     */
    override fun configure(context: Context) {
        super.configure(context)
        setUseLargePlaceholders(false)

        title?.let(::configureTitle)
        configureImage(image)
        configureModelDetail(layout.modelDetail)
        configureOdometer(layout.odometer)
        configureInstavid360Badge(layout.instavid360Badge)
        configurePrices(context)
        configureDealerBranding(context)
        configureHighlightBars()
        configureFooter()

        if (isSpecialOfferEnabled) {
            configureSpecialOfferTag(context, specialOffer)
        }
    }

    /**
     * Joins the on-road-costs and GST captions, skipping null ones, with the resource separator. A
     * blank result uses INVISIBLE rather than GONE, so the footer still takes up its space.
     */
    private fun configureFooter() {
        val captions = getSearchCardCaptions(listing)
        val caption = joinToSpannable(
            listOfNotNull(
                captions.onRoadCostsCaption,
                captions.gstCaption,
            )
        )

        layout.footer.text = caption
        layout.footer.visibility = if (caption.isBlank()) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The highlight bars are nullable in the layout, so cards without them are left alone.
     */
    private fun configureHighlightBars() {
        layout.leftHighlightBar?.visibility = if (listing.isHighlighted) View.VISIBLE else View.GONE
        layout.rightHighlightBar?.visibility = if (listing.isHighlighted) View.VISIBLE else View.GONE
    }

    /**
     * A null or empty model detail clears the text as well as hiding it, so a recycled card shows
     * no stale value.
     */
    private fun configureModelDetail(modelDetailTextView: TextView) {
        val modelDetail = listing.modelDetail
        if (modelDetail.isNullOrEmpty()) {
            modelDetailTextView.text = ""
            modelDetailTextView.visibility = View.GONE
        } else {
            modelDetailTextView.text = listing.modelDetail
            modelDetailTextView.visibility = View.VISIBLE
        }
    }

    /**
     * The badge shows only when the external media overview exists and reports an Instavid 360
     * spinner.
     */
    private fun configureInstavid360Badge(instavid360Badge: ImageView) {
        instavid360Badge.visibility =
            if (listing.motorsExternalMediaOverview?.hasInstavid360Spinner == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * A missing odometer uses INVISIBLE to keep the row's space and leaves the text untouched, and
     * the function then returns null. A present value is cut to its integer part before
     * formatting; for example, 85432.7 is passed on as "85432".
     */
    private fun configureOdometer(odometerTextView: TextView): Unit? {
        odometerTextView.visibility = if (listing.odometer != null) View.VISIBLE else View.INVISIBLE
        return listing.odometer?.let {
            odometerTextView.text = MotorsListingUtil.formatKilometres(it.toInt().toString())
        }
    }

    /**
     * There are three outcomes. A private seller gets the private badge. A dealer without
     * search-card branding or a showroom gets the dealer badge. Otherwise the showroom logo is
     * loaded with Glide and given the showroom background colour.
     */
    private fun configureDealerBranding(context: Context) {
        if (!listing.isDealer) {
            showPrivateSellerBadge()
            return
        }

        val showroom = listing.showroom
        val shouldLoadDealerBranding = listing.hasSearchCardBranding() && showroom != null
        if (!shouldLoadDealerBranding) {
            showDealerBadge()
            return
        }

        showDealerBranding()

        showroom?.let { showroom ->
            val logoUrl = showroom.logo
            Glide.with(context)
                .load(logoUrl)
                .fitCenter()
                .into(layout.dealerBrandingLogo)

            // An unparsable or missing colour falls back to white.
            val backgroundColor = showroom.backgroundColour.toColorSafely(Color.WHITE)
            layout.dealerBrandingLogo.setBackgroundColor(backgroundColor)
        }
    }

    /**
     * Each show* helper sets the visibility of both the text badge and the logo, so they never
     * appear together after the card is recycled.
     */
    private fun showPrivateSellerBadge() {
        layout.dealerText.text = itemView.resources.getText(R.string.motors_searchcard_private_seller_text)
        layout.dealerText.visibility = View.VISIBLE
        layout.dealerBrandingLogo.visibility = View.GONE
    }

    private fun showDealerBadge() {
        layout.dealerText.text = itemView.resources.getText(R.string.motors_searchcard_dealer_text)
        layout.dealerText.visibility = View.VISIBLE
        layout.dealerBrandingLogo.visibility = View.GONE
    }

    private fun showDealerBranding() {
        layout.dealerBrandingLogo.visibility = View.VISIBLE
        layout.dealerText.visibility = View.GONE
    }

    private fun configurePrices(context: Context) {
        when {
            // If is classified listing, only show buy now price
            listing.isClassified -> configureAskingPrice(context)

            // If list it is, display regular prices
            else -> {
                configureStartPrice(context, startPrice)
                configureReserve(reserve)
                configureBuyNow(context)
            }
        }

        // The was-price runs for both classified and auction listings, after the other price views
        // are set.
        configureWasPrice(context, wasPrice, layout.savingAmount)
    }

    /**
     * With no buy-now, both the price and its label are hidden. Otherwise the label text is set
     * before the price is configured.
     */
    private fun configureBuyNow(context: Context) {
        when {
            listing.hasBuyNow() -> {
                buyNowText?.text = context.getString(R.string.listing_buy_now)
                configureBuyNowPrice(buyNow, buyNowText)
            }
            else -> {
                buyNow?.visibility = View.GONE
                buyNowText?.visibility = View.GONE
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun configureAskingPrice(context: Context) {
        configureStartPrice(context, buyNow)

        buyNowText?.text = context.getString(listing.getSupplementaryPriceString())
        buyNowText?.visibility = View.VISIBLE
        startPrice?.visibility = View.GONE
        reserve?.visibility = View.GONE
    }

    /**
     * An empty list gives an empty builder, which configureFooter treats as blank.
     */
    private fun joinToSpannable(texts: List<CharSequence>): SpannableStringBuilder {
        val separator = itemView.resources.getString(R.string.motors_searchcard_caption_separator)
        return texts.joinTo(SpannableStringBuilder(), separator)
    }

    companion object
}
