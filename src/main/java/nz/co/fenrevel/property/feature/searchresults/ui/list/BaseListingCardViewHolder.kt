/*
 * Binds a compact property listing into a search-result card: the title and subtitle chosen by
 * listing kind, price, open-home label, video and inside-view badges, watchlist marker and a
 * horizontally snapping photo carousel. The init block sets up the carousel RecyclerView with a
 * shared view pool, a pager snap and a touch listener. It also subscribes a relay that fades the
 * page indicator out one second after its last emission. Each bindListing call gives the carousel
 * a fresh PicturesAdapter and reattaches the indicator to it. PicturesAdapter loads photos through
 * Glide, rewrites each URL for the requested size and sets the container's constraint dimension
 * ratio by listing tier.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.layout_image.view.*
import kotlinx.android.synthetic.main.search_result_base_card.view.*
import nz.co.fenrevel.property.feature.base.data.UpcomingOpenHomeType
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.ui.widget.AnimatableViewHolder
import nz.co.fenrevel.property.feature.base.util.DateUtil
import nz.co.fenrevel.property.feature.base.util.GlideRequests
import nz.co.fenrevel.property.feature.base.util.addressDisplay
import nz.co.fenrevel.property.feature.base.util.getFloatValue
import nz.co.fenrevel.property.feature.base.util.isFlatmatesWanted
import nz.co.fenrevel.property.feature.base.util.isToRent
import nz.co.fenrevel.property.feature.base.util.layoutInflater
import nz.co.fenrevel.property.feature.base.util.observeOnMainThread
import nz.co.fenrevel.property.feature.base.util.setGone
import nz.co.fenrevel.property.feature.base.util.setVisible
import nz.co.fenrevel.property.feature.searchresults.R
import timber.log.Timber

/**
 * Open holder for one listing card, built through the companion create on the base card layout; a
 * null moreClickListener leaves the more button invisible.
 */
open class BaseListingCardViewHolder(
    context: Context,
    itemView: View,
    protected val alwaysShowCarouselIndicators: Boolean,
    imageViewPool: RecyclerView.RecycledViewPool,
    protected val glideRequests: GlideRequests,
    private val moreClickListener: MoreClickListener?,
    photoInteractionListener: PhotoInteractionListener?
) : AnimatableViewHolder(itemView) {

    protected val context: Context
    val photoInteractionListener: PhotoInteractionListener?
    val hideIndicatorObservable: PublishRelay<Boolean> = PublishRelay.create()
    /**
     * Holds the relay subscription made in init.
     */
    private val disposables = CompositeDisposable()

    private val iconTintColor: Int

    /**
     * Assigned only by bindListing, so it stays null until the first bind.
     */
    var listing: ListingCompact? = null
        private set
    /**
     * Read during bindListing, so it must be set before binding for the new label to change.
     */
    var markAsNew: Boolean = false

    /**
     * Reads the page from the indicator, which bindListing attaches to the carousel.
     */
    val currentPhotoIndex: Int
        get() = itemView.indicator.currentPage

    init {
        this.context = context
        this.photoInteractionListener = photoInteractionListener
        // Resolved once here and passed to bindAmenities on every bind.
        iconTintColor = ContextCompat.getColor(context, R.color.listing_card_amenities_foreground)

        disposables += hideIndicatorObservable
            .switchMap { Single.timer(1000, TimeUnit.MILLISECONDS).toObservable() }
            .observeOnMainThread()
            .subscribeBy(onError = { Timber.e(it) }, onNext = { hideIndicator() })

        // Item image and layout
        val imageView = itemView.mainImageView
        // A pool shared between cards lets photo views be reused across the carousels of different
        // listings.
        imageView.setRecycledViewPool(imageViewPool)
        val layoutManager = LinearLayoutManager(imageView.context, LinearLayoutManager.HORIZONTAL, false)
        // Prefetches one photo ahead so the next page is ready during a swipe.
        layoutManager.isItemPrefetchEnabled = true
        layoutManager.initialPrefetchItemCount = 1
        imageView.layoutManager = layoutManager
        imageView.setHasFixedSize(true)
        // Snapping makes each swipe settle on exactly one photo.
        PagerSnapHelper().attachToRecyclerView(imageView)
        imageView.addOnItemTouchListener(MainImageTouchListener(imageView, itemView, this, this))
    }

    /**
     * Open so a subclass can supply another indicator view or null; every use below is null-safe.
     */
    open val indicatorView: View?
        get() = itemView.indicator

    fun bindListing(listing: ListingCompact, onWatchlist: Boolean, imageSize: String) {
        this.listing = listing
        // Reset on every bind because holders are recycled and a previous fade may have left any
        // alpha.
        indicatorView?.alpha = if (alwaysShowCarouselIndicators) 1f else 0f
        val newLabelTextView = itemView.newLabelTextView
        if (markAsNew) {
            setVisible(newLabelTextView)
        } else {
            setGone(newLabelTextView)
        }

        if (moreClickListener != null) {
            itemView.moreImageView.visibility = View.VISIBLE
        }

        val address = addressDisplay(listing).trim()
        // Rental and flatmate listings show the address as title and an availability subtitle only
        // when availableFrom is non-null; all other listings show their title with the address
        // beneath.
        if (isToRent(listing) || isFlatmatesWanted(listing)) {
            itemView.titleTextView.text = address
            itemView.subtitleTextView.visibility = listing.availableFrom?.let { availableDate ->
                itemView.subtitleTextView.text = toAvailableDateDisplay(context, availableDate)
                View.VISIBLE
            } ?: View.GONE
        } else {
            itemView.titleTextView.text = listing.title()
            itemView.subtitleTextView.text = address
            itemView.subtitleTextView.visibility = View.VISIBLE
        }

        itemView.priceTextView.text = listing.priceDisplay()
        itemView.openHomeLabelTextView.text = toOpenHomeLabel(listing.upcomingOpenHomeType, listing.upcomingOpenHomeDate)
        // The NONE type yields an empty label, which hides the view.
        itemView.openHomeLabelTextView.visibility = if (itemView.openHomeLabelTextView.text.isEmpty()) View.GONE else View.VISIBLE
        itemView.videoIconImageView.visibility = if (listing.hasVideo) View.VISIBLE else View.GONE
        itemView.insideViewIconImageView.visibility = if (listing.hasInsideView) View.VISIBLE else View.GONE

        if (moreClickListener != null) {
            itemView.moreImageView.visibility = View.VISIBLE
            itemView.moreImageView.setOnClickListener { moreClickListener.onMoreClicked(this@BaseListingCardViewHolder) }
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the card layout doesn't
            // shift between listings.
            itemView.moreImageView.visibility = View.INVISIBLE
        }
        bindStartDate(listing, context, listing.startDate(), itemView.startDateTextView)

        bindAmenities(listing, this, context, iconTintColor)

        // A new adapter per bind drops the previous listing's photos; the indicator is reattached
        // so it follows the new adapter.
        itemView.mainImageView.adapter = PicturesAdapter(itemView.mainImageView, glideRequests, listing, imageSize)
        itemView.indicator.attachToRecyclerView(itemView.mainImageView)
        updateWatchlistStatus(onWatchlist, this)
    }

    internal fun showIndicator() {
        Timber.d("Show indicator")
        // Cancelling first stops a running animation from fighting the 200 ms fade-in.
        indicatorView?.animation?.cancel()
        indicatorView?.animate()?.alpha(1f)?.setDuration(200)?.start()
    }

    private fun hideIndicator() {
        indicatorView?.animation?.cancel()
        // Fades out with the animator's default duration.
        indicatorView?.animate()?.alpha(0f)?.start()
    }

    /**
     * Prefers DateUtil's available-now wording when it returns one; otherwise formats the raw date
     * string with the short date format into the available-someday text.
     */
    private fun toAvailableDateDisplay(context: Context, availableFrom: String): String {
        val availableNow = DateUtil.getAvailableNowString(context, availableFrom)
        return if (availableNow != null) {
            context.getString(R.string.available, availableNow)
        } else {
            val availableFromDate = DateUtil.attemptToFormatDate(availableFrom, DateUtil.getShortDateFormat())
            context.getString(R.string.available_someday, availableFromDate)
        }
    }

    /**
     * Types other than NONE, TODAY and TOMORROW need a non-null date, since the !! throws on null.
     */
    private fun toOpenHomeLabel(upcomingOpenHomeType: UpcomingOpenHomeType, upcomingOpenHomeDate: Date?): String {
        return when (upcomingOpenHomeType) {
            UpcomingOpenHomeType.NONE -> ""
            UpcomingOpenHomeType.TODAY -> context.getString(R.string.open_home_today)
            UpcomingOpenHomeType.TOMORROW -> context.getString(R.string.open_home_tomorrow)
            else -> context.getString(R.string.open_home_on_date, DateUtil.formatShortDatePlain(upcomingOpenHomeDate!!))
        }
    }

    /**
     * Acts on the holder passed in, not on this; the triangle and watchlist icon share one
     * visibility, and INVISIBLE keeps their space.
     */
    fun updateWatchlistStatus(onWatchlist: Boolean, viewHolder: BaseListingCardViewHolder) {
        val visibility = if (onWatchlist) View.VISIBLE else View.INVISIBLE
        viewHolder.itemView.triangleImageView.visibility = visibility
        viewHolder.itemView.watchlistImageView.visibility = visibility
    }

    /**
     * Clears any Glide request held on the passed holder's main image view once it is recycled.
     */
    fun onViewRecycled(viewHolder: BaseListingCardViewHolder) {
        glideRequests.clear(viewHolder.itemView.mainImageView)
    }

    /**
     * One adapter per bind, holding that listing's pictures and the requested image size.
     */
    private class PicturesAdapter internal constructor(
        private val containerView: View,
        private val glideRequests: GlideRequests,
        private val listing: ListingCompact,
        private val imageSize: String
    ) : RecyclerView.Adapter<PicturesViewHolder>() {

        /**
         * Branch order decides overlaps: a featured flatmates listing takes the premium-flatmates
         * ratio even if it is also premium, and a premium listing beats plain featured.
         */
        @DimenRes
        private fun pictureAspectRatio(listing: ListingCompact): Int {
            return when {
                listing.isFeatured && isFlatmatesWanted(listing) -> R.dimen.image_aspect_ratio_premium_flatmates
                listing.isPremium -> R.dimen.image_aspect_ratio_premium
                listing.isFeatured -> R.dimen.image_aspect_ratio_featured
                else -> R.dimen.image_aspect_ratio_base
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicturesViewHolder {
            val imageView = LayoutInflater.from(containerView.context).inflate(R.layout.layout_image, parent, false)
            return PicturesViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: PicturesViewHolder, position: Int) {
            // getOrNull turns the single item of a listing with no pictures into a null href,
            // which loads the placeholder.
            loadImage(holder.itemView.itemImageView, listing.pictureHref.getOrNull(holder.adapterPosition))
        }

        /**
         * Never fewer than one item, so a listing without pictures still shows one placeholder
         * page; three pictures give three pages.
         */
        override fun getItemCount(): Int = maxOf(1, listing.pictureHref.size)

        private fun loadImage(imageView: ImageView, pictureHref: String?) {
            // Null and empty hrefs both skip Glide and show the placeholder drawable directly.
            if (pictureHref.isNullOrEmpty()) {
                imageView.setImageResource(R.drawable.card_photo_placeholder)
            } else {
                configurePictureImage(imageView, pictureHref, pictureAspectRatio(listing))
            }
        }

        private fun configurePictureImage(imageView: ImageView, pictureHref: String, @DimenRes aspectRatioResId: Int) {
            // Every occurrence of "gv" in the href is replaced by imageSize.
            val pictureHrefUpdated = pictureHref.replace("gv", imageSize)
            val resources = imageView.resources
            // The ratio comes from the dimen resource chosen by listing tier.
            val aspectRatio = getFloatValue(resources, aspectRatioResId)
            glideRequests.load(pictureHrefUpdated)
                .placeholder(R.drawable.card_photo_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(viewTargetForImageViewWithAspectRatio(imageView, aspectRatio))
        }

        /**
         * Writes the ratio into the container's ConstraintLayout dimensionRatio only when it
         * differs, and only then makes the target wait for layout so Glide sizes the image for the
         * new ratio. For example, a 1.5 ratio becomes the string "1.5"; if the params already hold
         * "1.5", nothing changes and there is no wait. A null ratio or params of another type also
         * skip the update.
         */
        private fun viewTargetForImageViewWithAspectRatio(imageView: ImageView, aspectRatio: Float?): CustomViewTarget<ImageView, Drawable> {
            return AspectRatioViewTarget(imageView).also { viewTarget ->
                val isAspectRatioUpdateRequired = aspectRatio?.let { aspectRatio ->
                    (containerView.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                        val aspectRatioString = aspectRatio.toString()
                        if (layoutParams.dimensionRatio != aspectRatioString) {
                            layoutParams.dimensionRatio = aspectRatioString
                            true
                        } else false
                    } ?: false
                } ?: false

                if (isAspectRatioUpdateRequired) {
                    viewTarget.waitForLayout()
                }
            }
        }
    }

    /**
     * Bare holder; the image view is looked up through its itemView when binding.
     */
    private class PicturesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Receives the tapped card and the index of the photo tapped in its carousel.
     */
    interface PhotoInteractionListener {
        fun onPhotoTapped(listingViewHolder: BaseListingCardViewHolder, photoIndex: Int)
    }

    /**
     * Receives the card whose more button was clicked.
     */
    interface MoreClickListener {
        fun onMoreClicked(listingViewHolder: BaseListingCardViewHolder)
    }

    companion object {

        /**
         * Inflates the base card layout into parent without attaching it, and returns it wrapped
         * in this holder.
         */
        fun create(context: Context,
                   parent: ViewGroup,
                   alwaysShowCarouselIndicators: Boolean,
                   imageViewPool: RecyclerView.RecycledViewPool,
                   glideRequests: GlideRequests,
                   moreClickListener: MoreClickListener?,
                   photoInteractionListener: PhotoInteractionListener?): RecyclerView.ViewHolder {
            val rootView = context.layoutInflater()
                    .inflate(R.layout.search_result_base_card, parent, false)

            return BaseListingCardViewHolder(context, rootView, alwaysShowCarouselIndicators, imageViewPool, glideRequests, moreClickListener, photoInteractionListener)
        }
    }
}
