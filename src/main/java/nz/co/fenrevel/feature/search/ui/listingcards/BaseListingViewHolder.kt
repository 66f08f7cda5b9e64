/*
 * Binds one Listing to a reused result card. setListing stores the listing, then configure runs a
 * fixed sequence of open hooks, and each hook reads the stored listing to set both the content and
 * the visibility of one optional view. Card types override single hooks rather than configure; the
 * parameterless hooks at the end do nothing here unless overridden. Swipe and watchlist behaviour
 * is handed to watchlistDelegate by interface delegation. That delegate learns the current listing
 * only through onListingChanged, which setListing never calls.
 */
package nz.co.fenrevel.feature.search.ui.listingcards

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.layout.StaggeredLayoutInsetProvider
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.search.api.ui.SwipeToWatchlistViewHolder
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing

/**
 * A search result card for one listing. Setting the listing fills in the card's standard views
 * (title, image, prices, reserve, bids, closing time) through one hook each, which a card type
 * overrides to show them its own way; watchlisting from the card goes through
 * [WatchlistFromSearchDelegate].
 */
open class BaseListingViewHolder @JvmOverloads constructor(
    itemView: View,
    val cardWidth: Int,
    val lifecycleOwner: LifecycleOwner,
    val isSwipeEnabled: Boolean,
    val usingGalleryView: Boolean,
    val onWatchlistClickListener: OnWatchlistClickListener,
    val watchlistCollectionManager: WatchlistCollectionManager,
    val watchlistOrigin: WatchlistOrigin = WatchlistOrigin.SearchResults,
    val isSearchCardBadgesEnabledOnSRP: Boolean = false,
    val watchlistRepository: WatchlistRepositoryApi,
    val sessionManager: SessionManager,
    val analytics: Analytics,
    val leaks: Leaks,
    val motorsPromoToastManager: MotorsPromoToastManager? = null,
    val logger: Logger,
    val canShowKoruIndicator: Boolean = false,
    private val watchlistDelegate: WatchlistFromSearchDelegate = WatchlistFromSearchDelegate(
        isSwipeEnabled,
        usingGalleryView,
        WeakReference(itemView),
        WeakReference(lifecycleOwner),
        onWatchlistClickListener,
        watchlistOrigin,
        watchlistCollectionManager,
        watchlistRepository,
        sessionManager,
        analytics,
        leaks,
        motorsPromoToastManager,
        logger,
    ),
) : RecyclerView.ViewHolder(itemView), StaggeredLayoutInsetProvider, SwipeToWatchlistViewHolder by watchlistDelegate {

    /**
     * Set only by setListing, and every hook reads it. Calling configure or any hook before the
     * first setListing throws UninitializedPropertyAccessException.
     */
    lateinit var listing: Listing

    /**
     * Stored with each listing by setListing; null when the caller passes no query id.
     */
    var searchQueryId: String? = null

    /**
     * All of these are nullable because findViewById returns null when a card layout lacks the id,
     * and each hook skips or null-checks its view. They are public vars, so they can be replaced
     * before configure runs.
     */
    var title: TextView? = itemView.findViewById(R.id.textViewSearchCardCellTitle)
    var subtitle: TextView? = itemView.findViewById(R.id.textViewSearchCardCellSubtitle)
    var location: TextView? = itemView.findViewById(R.id.textViewSearchCardCellLocation)
    var closingTime: TextView? = itemView.findViewById(R.id.textViewSearchCardCellClosingTime)
    var image: ImageView? = itemView.findViewById(R.id.imageViewSearchCardCellListing)
    var startPrice: TextView? = itemView.findViewById(R.id.textViewSearchCardCellStartPrice)
    var buyNow: TextView? = itemView.findViewById(R.id.textViewSearchCardCellBuyNow)
    var buyNowText: TextView? = itemView.findViewById(R.id.textViewSearchCardCellBuyNowText)
    var wasPrice: TextView? = itemView.findViewById(R.id.textViewSearchCardCellWasPrice)
    var percentageOff: TextView? = itemView.findViewById(R.id.textViewSearchCardCellPercentageOff)
    var reserve: TextView? = itemView.findViewById(R.id.textViewSearchCardCellReserve)
    var bidcount: TextView? = itemView.findViewById(R.id.textViewSearchCardCellBidCount)
    var exclGST: TextView? = itemView.findViewById(R.id.textViewSearchCardCellExclGst)
    var specialOffer: TextView? = itemView.findViewById(R.id.textViewSearchCardSpecialOffer)
    var deferredPaymentTextView: TextView? = itemView.findViewById(R.id.deferredPaymentTextView)
    var featured: View? = itemView.findViewById(R.id.viewHighlight)
    var instavid360Badge: ImageView? = itemView.findViewById(R.id.instavid360badge)

    /** The padding around a job logo shown in the image. */
    val imageJobsPadding: Int = itemView.resources.getDimensionPixelSize(R.dimen.searchcard_jobs_logo_padding)

    /**
     * Read by configureImage at bind time, so a change through setUseLargePlaceholders shows only
     * on the next setListing; true by default.
     */
    private var useLargePlaceholders = true

    /** Shows [listing] on the card. */
    open fun setListing(listing: Listing, searchQueryId: String?) {
        // The listing is stored before configure because the hooks read this field rather than
        // taking the listing as an argument.
        this.listing = listing
        this.searchQueryId = searchQueryId
        configure(itemView.context)
    }

    /** Tells the watchlist controls of the card which listing they stand for. */
    fun onListingChanged(listing: Listing, searchQueryId: String?) =
        watchlistDelegate.onListingChanged(listing, searchQueryId)

    fun setUseLargePlaceholders(useLargePlaceholders: Boolean) {
        this.useLargePlaceholders = useLargePlaceholders
    }

    open fun configure(context: Context) {
        // The title and featured hooks take non-null views, so they run only when that view
        // exists. The other hooks get the possibly null view and check it themselves.
        title?.let { configureTitle(it) }
        configureSubtitle(subtitle)
        configureLocation(location)
        configureClosingTime(closingTime)
        configureImage(image)
        configureStartPrice(context, startPrice)
        configureBuyNowPrice(buyNow, buyNowText)
        configureWasPrice(context, wasPrice, percentageOff)
        configureReserve(reserve)
        configureBidCount(context, bidcount)
        configureExclGST(context, exclGST)
        configureSpecialOfferTag(context, specialOffer)
        featured?.let { configureFeatured(it) }
        configureBackgroundColor()
        configureBody()
        configureBulletPoints()
        configureImageSection()
        configureJobSummary()
        showInfoFlags()
    }

    open fun configureTitle(title: TextView) {
        title.text = listing.title
    }

    open fun configureSubtitle(subtitle: TextView?) {
        subtitle?.text = listing.subtitle
        // Visibility is set both ways because RecyclerView reuses holders: a card that last showed
        // a subtitle must hide it when the new listing's subtitle is null or empty.
        subtitle?.visibility = if (listing.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    open fun configureLocation(view: TextView?) {
        // Missing and blank parts are dropped before joining. For example, suburb "Hill" and
        // region "North" give "Hill, North", a blank suburb gives "North", and neither gives an
        // empty string.
        view?.text = listOfNotNull(listing.suburb, listing.region).filter { it.isNotBlank() }.joinToString(", ")
    }

    open fun configureClosingTime(closingTime: TextView?) {
        val endDate = listing.endDate
        // With no end date the view is hidden and its text becomes null. Otherwise the date is
        // formatted with the device's medium date format and put into the closes string.
        closingTime?.visibility = if (endDate == null) View.GONE else View.VISIBLE
        closingTime?.text = endDate?.let {
            closingTime?.context?.getString(R.string.searchcard_closes, android.text.format.DateFormat.getMediumDateFormat(closingTime.context).format(it))
        }
    }

    /** The price the listing starts at, or its price display where it has no start price. */
    open fun configureStartPrice(context: Context, startPrice: TextView?) {
        startPrice ?: return
        startPrice.visibility = View.VISIBLE
        // A start price of 0 or below falls back to priceDisplay: 0 shows that text, while 25
        // shows the formatted 25. The view is always made visible when present.
        startPrice.text = if (listing.startPrice > 0) CurrencyFormatter.format(listing.startPrice) else listing.priceDisplay
    }

    open fun configureBuyNowPrice(buyNowPrice: TextView?, buyNowText: TextView?) {
        // The price and its label share one visibility. The price text is formatted even when
        // hidden, so hasBuyNow alone decides what is seen.
        val visibility = if (listing.hasBuyNow()) View.VISIBLE else View.GONE
        buyNowPrice?.visibility = visibility
        buyNowText?.visibility = visibility
        buyNowPrice?.text = CurrencyFormatter.format(listing.buyNowPrice)
        buyNowText?.setText(R.string.buy_now)
    }

    open fun configureExclGST(context: Context, exclGST: TextView?) {
        // The base card never shows the GST, was-price, saving or special offer views; a card type
        // that shows them overrides these hooks.
        exclGST?.visibility = View.GONE
    }

    open fun configureWasPrice(context: Context, wasPrice: TextView?, savingAmount: TextView?) {
        wasPrice?.visibility = View.GONE
        savingAmount?.visibility = View.GONE
    }

    open fun configureReserve(reserve: TextView?) {
        reserve ?: return
        // Only the three known reserve states set text. Any other byte hides the view and returns
        // before the final line, and that final line is what makes the view visible again on a
        // reused holder.
        when (listing.reserveState) {
            RESERVE_MET -> reserve.setText(R.string.reserve_met)
            NO_RESERVE -> reserve.setText(R.string.listing_no_reserve)
            RESERVE_NOT_MET -> reserve.setText(R.string.listing_reserve_not_met)
            else -> {
                reserve.visibility = View.GONE
                return
            }
        }
        reserve.visibility = View.VISIBLE
    }

    open fun configureBidCount(context: Context, bidCount: TextView?) {
        bidCount ?: return
        // A count of 0 hides the view, but the plural text is still set. The count is passed
        // twice: once to choose the plural form and once as the number printed, so 3 both picks
        // the form and shows "3".
        bidCount.visibility = if (listing.bidCount > 0) View.VISIBLE else View.GONE
        bidCount.text = context.resources.getQuantityString(R.plurals.searchcard_bids, listing.bidCount, listing.bidCount)
    }

    open fun configureImage(image: ImageView?) {
        image ?: return
        // The same placeholder covers loading and failure. Glide.with(image) ties the request to
        // this view, and a new into(image) replaces any earlier load on it.
        val placeholder = if (useLargePlaceholders) R.drawable.searchcard_placeholder_large else R.drawable.searchcard_placeholder
        Glide.with(image).load(listing.pictureHref).placeholder(placeholder).error(placeholder).into(image)
    }

    open fun configureSpecialOfferTag(context: Context, specialOffer: TextView?) {
        specialOffer?.visibility = View.GONE
    }

    open fun configureFeatured(searchCard: View) {
        searchCard.visibility = if (listing.isFeatured) View.VISIBLE else View.GONE
    }

    open fun configureBackgroundColor() = Unit

    open fun configureBody() = Unit

    open fun configureBulletPoints() = Unit

    open fun configureImageSection() = Unit

    open fun configureJobSummary() = Unit

    open fun showInfoFlags() = Unit

    /**
     * No extra inset for the staggered layout; a card type may return its own.
     */
    override fun itemInset(): Rect = Rect()

    companion object {
        // The byte values of listing.reserveState that configureReserve recognises.
        private const val NO_RESERVE: Byte = 0
        private const val RESERVE_MET: Byte = 1
        private const val RESERVE_NOT_MET: Byte = 2
    }
}
