/*
 * Binds one listing search result card in a RecyclerView. It fills the title, subtitle, price,
 * open-home label, chips and amenities, runs a horizontally paged photo carousel, and mirrors the
 * listing's watchlist flag onto a fold view. Construction wires the carousel's shared view pool,
 * snap helper and touch listener, plus a relay that fades the image-count indicator out after a
 * quiet second. Each bindListing call replaces the previous watchlist observation job, scroll
 * listener and pictures adapter, so a recycled holder keeps state only for the listing it last
 * bound. Watchlist changes reach the listing through the collection manager callback, and reach
 * both the listing and the fold through updateWatchlistStatus.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import nz.co.fenrevel.common.extension.isValid
import nz.co.fenrevel.common.util.ResourcesUtil
import nz.co.fenrevel.property.feature.search.data.UpcomingOpenHomeType
import nz.co.fenrevel.property.feature.search.data.toOpenHomeType
import nz.co.fenrevel.property.feature.search.ui.util.observeOnMainThread
import nz.co.fenrevel.property.feature.search.ui.widget.AnimatableViewHolder
import nz.co.fenrevel.property.feature.search.ui.widget.ImageCountIndicatorComposeView
import nz.co.fenrevel.property.feature.search.util.addressDisplay
import nz.co.fenrevel.property.feature.search.util.hasInsideView
import nz.co.fenrevel.property.feature.search.util.hasVideo
import nz.co.fenrevel.property.feature.search.util.isFlatmatesWanted
import nz.co.fenrevel.property.feature.search.util.isPremium
import nz.co.fenrevel.property.feature.search.util.isToRent
import nz.co.fenrevel.property.feature.search.util.upcomingOpenHomeStartDate
import nz.co.fenrevel.property.feature.search.util.PropertyDateUtil
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.property.search.databinding.LayoutDescriptionBinding
import nz.co.fenrevel.property.search.databinding.LayoutDescriptionChipsRowBinding
import nz.co.fenrevel.property.search.databinding.LayoutImageContainerBaseListingBinding
import nz.co.fenrevel.property.search.databinding.SearchResultBaseCardBinding
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistResult
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.WatchlistFold
import timber.log.Timber

/**
 * Both bindings must come from views inside the given view. The scope owns every watchlist
 * observation job started by bindListing, so those jobs live no longer than the scope unless a
 * later bind cancels them.
 */
open class BaseListingCardViewHolder(
    protected val context: Context,
    protected val view: View,
    val imageContainerBaseListingBinding: LayoutImageContainerBaseListingBinding,
    val descriptionLayoutBinding: LayoutDescriptionBinding,
    protected val alwaysShowCarouselIndicators: Boolean,
    private val imageViewPool: RecyclerView.RecycledViewPool,
    private val watchlistToggleListener: WatchlistToggleListener?,
    internal val photoInteractionListener: PhotoInteractionListener?,
    private val watchlistCollectionManager: WatchlistCollectionManager,
    private val scope: CoroutineScope
) : AnimatableViewHolder(view) {

    /**
     * The holder itself is passed so the callee can read listing and currentPhotoIndex for the
     * tapped card.
     */
    interface PhotoInteractionListener {
        fun onPhotoTapped(listingViewHolder: BaseListingCardViewHolder, photoIndex: Int)
    }

    /**
     * Only forwards the tap. The fold is redrawn only when updateWatchlistStatus is called.
     */
    interface WatchlistToggleListener {
        fun onWatchlistFoldTapped(listingViewHolder: BaseListingCardViewHolder)
    }

    /**
     * Resolved once at construction and handed to bindAmenities on every bind.
     */
    private val iconTintColor = ContextCompat.getColor(this.context, R.color.listing_card_amenities_foreground)
    /**
     * The same fold view that the init block attaches its click listener to. bindListing and
     * updateWatchlistStatus draw its state.
     */
    private val watchlistFold: WatchlistFold = view.findViewById<WatchlistFold>(R.id.watchlistFoldView)


    /**
     * Null until the first bindListing call, which is the only place that assigns it.
     */
    var listing: Listing? = null
        private set

    /**
     * The value pushed is ignored. Each push only restarts the one-second hide timer set up in
     * init.
     */
    internal val hideIndicatorObservable: PublishRelay<Boolean> = PublishRelay.create()
    /**
     * Holds the indicator-hide subscription created in init.
     */
    private val disposables = CompositeDisposable()

    /**
     * Reads whatever position the indicator holds, not the carousel's scroll position directly.
     */
    val currentPhotoIndex: Int
        get() = imageContainerBaseListingBinding.imageCountIndicator.currentPosition

    var markAsNew: Boolean = false
        get() = field
        set(b) {
            field = b;
        }

    /**
     * Open so subclasses can supply another indicator or null. Every use below is null-safe.
     */
    open val indicatorView: ImageCountIndicatorComposeView?
        get() =  imageContainerBaseListingBinding.imageCountIndicator

    init {
        // switchMap drops the pending timer whenever a new value arrives. Pushes at 0 ms and 600
        // ms therefore hide the indicator at 1600 ms, not at 1000 ms. Single.timer emits on
        // RxJava's computation scheduler, so the result is moved to the main thread before it
        // touches the view.
        disposables += hideIndicatorObservable
            .switchMap<Long> { Single.timer(1000, TimeUnit.MILLISECONDS).toObservable() }
            .observeOnMainThread()
            .subscribeBy(
                onNext = {
                    hideIndicator()
                },
                onError = Timber.Forest::e,
            )

        // The pool is shared by the carousels of many cards, so photo holders are reused across
        // cards rather than inflated per card.
        val mainImageView = imageContainerBaseListingBinding.mainImageView
        mainImageView.setRecycledViewPool(imageViewPool)
        val layoutManager = LinearLayoutManager(mainImageView.context, LinearLayoutManager.HORIZONTAL, false)
        // Prefetches one photo page ahead while scrolling horizontally.
        layoutManager.isItemPrefetchEnabled = true
        layoutManager.initialPrefetchItemCount = 1

        mainImageView.setLayoutManager(layoutManager)
        mainImageView.setHasFixedSize(true)
        // Snaps so that each swipe settles on exactly one photo.
        PagerSnapHelper().attachToRecyclerView(mainImageView)
        mainImageView.addOnItemTouchListener(PhotoTouchListener(mainImageView, this, this))
        // With no listener the tap does nothing.
        view.findViewById<WatchlistFold>(R.id.watchlistFoldView)?.apply {
            setOnClickListener {
                watchlistToggleListener?.onWatchlistFoldTapped(this@BaseListingCardViewHolder)
            }
        }
    }

    /**
     * Uses the listing's own watchlist flag as the seed state.
     */
    open fun bindListing(listing: Listing, imageSize: String) = bindListing(listing, listing.isOnWatchList(), imageSize)

    private var watchlistJob: Job? = null

    /**
     * Every piece of per-listing state is reset here, so all view fields must be written on each
     * call. Otherwise a recycled card would show values left over from its previous listing.
     */
    fun bindListing(listing: Listing, onWatchlist: Boolean, imageSize: String) {
        this.listing = listing
        // The watchlist state is seeded from the caller's flag with Date(0), and later Added or
        // Removed results update only the listing they were observed for; the previous bind's
        // observation is cancelled.
        watchlistJob?.cancel()
        watchlistJob = watchlistCollectionManager.observeWatchlistState(
            scope,
            WatchlistState(listing.listingId, onWatchlist, Date(0)),
        ) { result ->
            val isOnWatchList = when (result) {
                ManageWatchlistResult.Added -> true
                ManageWatchlistResult.Removed -> false
            }
            listing.setIsOnWatchList(isOnWatchList)
        }
        // Hidden (0) unless indicators are always shown. showIndicator fades it in later.
        indicatorView?.alpha = run {
            when {
                alwaysShowCarouselIndicators -> 1.0f
                else -> 0.0f
            }
        }
        imageContainerBaseListingBinding.newLabelTextView.isVisible = markAsNew

        // Trimmed once and reused for both the rental and sale layouts.
        val addressDisplay = listing.addressDisplay().trim()

        with(descriptionLayoutBinding) {
            // Rentals and flatmates use the address as the title and show the subtitle only when
            // availableFrom is present. Other listings show the title, with the address always
            // visible underneath.
            if (listing.isToRent() || listing.isFlatmatesWanted()) {
                titleTextView.text = addressDisplay
                subtitleTextView.isVisible = listing.availableFrom?.let {
                    subtitleTextView.text = toAvailableDateDisplay(context, it)
                    true
                } ?: false
            } else {
                titleTextView.text = listing.title
                subtitleTextView.text = addressDisplay
                subtitleTextView.isVisible = true
            }

            priceTextView.text = listing.priceDisplay
        }

        // Set open home label
        with(imageContainerBaseListingBinding.openHomeLabelTextView) {
            // Despite its name, this holds the nullable upcoming start date, which is mapped to a
            // type and then to a label text.
            val openHomeType = listing.upcomingOpenHomeStartDate()
            text = openHomeType.toOpenHomeType().toOpenHomeLabel(openHomeType)
            // The NONE type yields an empty string, which hides the label.
            isVisible = text.isNotEmpty()
        }

        // Binds the chips row that sits inside the description layout's root, creating a new
        // binding object on every call.
        val chipsRowBinding = LayoutDescriptionChipsRowBinding.bind(descriptionLayoutBinding.root)
        // Set icons for virtual viewing and inside view
        chipsRowBinding.videoIconImageView.isVisible = listing.hasVideo
        chipsRowBinding.insideViewIconImageView.isVisible = listing.hasInsideView
        // Set start date
        bindStartDate(context, listing.startDate, chipsRowBinding.startDateTextView)
        // Set amenities
        listing.bindAmenities(this, context, iconTintColor)

        // The ImageScrollListener from the previous bind is replaced, so a recycled holder keeps
        // only one.
        addScrollListener()
        // Set up images
        imageContainerBaseListingBinding.mainImageView.adapter = PicturesAdapter(imageContainerBaseListingBinding.mainImageView, listing, imageSize)
        // Redrawn without animation from the just-bound listing's flag. updateWatchlistStatus is
        // the path that animates.
        this.listing?.run {
            watchlistFold.foldWatchList(isOnWatchList, false)
        }
        // Set indicator count
        imageContainerBaseListingBinding.mainImageView.adapter?.let { adapter ->
            imageContainerBaseListingBinding.imageCountIndicator.apply {
                alpha = when {
                    alwaysShowCarouselIndicators -> 1.0f
                    else -> 0.0f
                }
                totalItems = adapter.itemCount
            }
        }
    }

    private var imageScrollListener: ImageScrollListener? = null

    /**
     * Removes the previous listener before adding a new one; otherwise scroll callbacks from every
     * earlier bind would stack up on a recycled holder.
     */
    private fun addScrollListener() {
        imageScrollListener?.let { imageContainerBaseListingBinding.mainImageView.removeOnScrollListener(it) }
        val listener = ImageScrollListener(imageContainerBaseListingBinding)
        imageScrollListener = listener
        imageContainerBaseListingBinding.mainImageView.addOnScrollListener(listener)
    }

    /**
     * Cancels any running animation and fades in over 200 ms.
     */
    internal fun showIndicator() {
        Timber.d("Show indicator")
        indicatorView?.animation?.cancel()
        indicatorView?.animate()?.alpha(1f)?.setDuration(200)?.start()
    }

    /**
     * Uses the animator's default duration, unlike showIndicator's 200 ms.
     */
    private fun hideIndicator() {
        indicatorView?.animation?.cancel()
        indicatorView?.animate()?.alpha(0f)?.start()
    }

    /**
     * If getAvailableNowString returns non-null, that value fills the available string. Otherwise
     * the date is formatted in the short date format and placed in available_someday.
     */
    private fun toAvailableDateDisplay(context: Context, availableFrom: String): String {
        val nowString = PropertyDateUtil.getAvailableNowString(context, availableFrom)
        return nowString?.let {
            context.getString(R.string.available, nowString)
        } ?: context.getString(R.string.available_someday, PropertyDateUtil.attemptToFormatDate(availableFrom, PropertyDateUtil.shortDateFormat))
    }

    /**
     * Updates the bound listing's flag and animates the fold. It does nothing to the listing when
     * nothing is bound yet.
     */
    fun updateWatchlistStatus(onWatchlist: Boolean) {
        listing?.setIsOnWatchList(onWatchlist)
        watchlistFold.foldWatchList(onWatchlist, true)
    }

    /**
     * Clears Glide's requests targeted at the given holder's carousel view. It returns without
     * clearing when context.isValid() is false.
     */
    fun onViewRecycled(viewHolder: BaseListingCardViewHolder) {
        if (!context.isValid()) {
            return
        }
        Glide.with(context).clear(viewHolder.imageContainerBaseListingBinding.mainImageView)
    }

    /**
     * The else branch requires a non-null date. A type other than NONE, TODAY or TOMORROW paired
     * with a null date throws at the !!.
     */
    private fun UpcomingOpenHomeType.toOpenHomeLabel(upcomingOpenHomeDate: Date?): String {
        return when (this) {
            UpcomingOpenHomeType.NONE -> ""
            UpcomingOpenHomeType.TODAY -> context.getString(R.string.open_home_today)
            UpcomingOpenHomeType.TOMORROW -> context.getString(R.string.open_home_tomorrow)
            else -> context.getString(
                R.string.open_home_on_date,
                PropertyDateUtil.formatShortDatePlain(upcomingOpenHomeDate!!)
            )
        }
    }

    /**
     * Shows one page per image: the listing's main picture first, then each photo URL in order.
     */
    private class PicturesAdapter(
        private val containerView: View,
        private val listing: Listing,
        private val imageSize: String
    ) : RecyclerView.Adapter<PicturesViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicturesViewHolder {
            val imageView = LayoutInflater.from(containerView.context)
                .inflate(R.layout.layout_image, parent, false)
            return PicturesViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: PicturesViewHolder, position: Int) {
            // Rebuilt on every bind. For example, pictureHref "a" with photoUrls [b, c] gives [a,
            // b, c], so position 2 loads c. A NO_POSITION (-1) index yields null from getOrNull,
            // which shows the placeholder.
            val imageHrefList = listOf(listing.pictureHref) + listing.photoUrls
            val itemImageView = holder.itemView.findViewById<ImageView>(R.id.itemImageView)
            loadImage(itemImageView, imageHrefList.getOrNull(holder.adapterPosition))
        }

        /**
         * Because the main picture always counts, a listing with no extra photos still gets one
         * page.
         */
        override fun getItemCount(): Int {
            // The main picture plus the extra photos, never fewer than one so a placeholder is shown.
            return maxOf(1, 1 + listing.photoUrls.size)
        }

        /**
         * Checked in order, so a featured flatmates listing gets the premium flatmates ratio even
         * if isPremium() is also true.
         */
        private fun pictureAspectRatio(listing: Listing): Int {
            return when {
                listing.isFeatured && listing.isFlatmatesWanted() -> R.dimen.image_aspect_ratio_premium_flatmates
                listing.isPremium() -> R.dimen.image_aspect_ratio_premium
                listing.isFeatured -> R.dimen.image_aspect_ratio_featured
                else -> R.dimen.image_aspect_ratio_base
            }
        }

        /**
         * Null or empty hrefs skip Glide and show the placeholder drawable directly.
         */
        private fun loadImage(imageView: ImageView, pictureHref: String?) {
            if (pictureHref.isNullOrEmpty()) {
                imageView.setImageResource(R.drawable.card_photo_placeholder)
            } else {
                configurePictureImage(imageView, pictureHref, pictureAspectRatio(listing))
            }
        }

        private fun configurePictureImage(
            imageView: ImageView,
            pictureHref: String,
            @DimenRes aspectRatioResId: Int
        ) {
            // Every occurrence of "gv" in the href is replaced, not just the first.
            val imageUrl = pictureHref.replace("gv", imageSize)

            // The ratio is read from a dimen resource and passed on as Float?.
            // viewTargetForImageViewWithAspectRatio treats null as nothing to change.
            ResourcesUtil.getFloatValue(imageView.resources, aspectRatioResId).let { floatValue ->
                Glide.with(containerView.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.card_photo_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(viewTargetForImageViewWithAspectRatio(imageView, floatValue))
            }
        }

        /**
         * Sets the ratio on the carousel's own ConstraintLayout params, writing it as the Float's
         * string (1.5f becomes "1.5"), and does so only when the ratio differs from the current
         * one. In that case the target waits for the next layout, so Glide sizes against the new
         * bounds. Non-ConstraintLayout params or a null ratio load immediately.
         */
        private fun viewTargetForImageViewWithAspectRatio(
            imageView: ImageView,
            aspectRatio: Float?
        ): CustomViewTarget<ImageView, Drawable> {
            val needsLayoutPass = aspectRatio?.let { aspectRatioFloat ->
                val params = containerView.layoutParams
                when {
                    params is ConstraintLayout.LayoutParams && params.dimensionRatio != aspectRatioFloat.toString() -> {
                        params.dimensionRatio = aspectRatioFloat.toString()
                        true
                    }
                    else -> false
                }
            } ?: false
            return AspectRatioViewTarget(imageView).apply {
                if (needsLayoutPass) {
                    waitForLayout()
                }
            }
        }
    }

    /**
     * Plain holder; the image view is looked up by id in onBindViewHolder.
     */
    private class PicturesViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * Inflates the card without attaching it to the parent and binds its two included
         * sub-layouts from their roots. The holder is returned typed as RecyclerView.ViewHolder.
         */
        fun create(
            context: Context,
            parent: ViewGroup,
            alwaysShowCarouselIndicators: Boolean,
            imageViewPool: RecyclerView.RecycledViewPool,
            watchlistToggleListener: WatchlistToggleListener?,
            photoInteractionListener: PhotoInteractionListener?,
            watchlistCollectionManager: WatchlistCollectionManager,
            scope: CoroutineScope
        ): RecyclerView.ViewHolder {
            val binding = SearchResultBaseCardBinding.inflate(LayoutInflater.from(context), parent, false)
            val imageContainerBaseListingBinding =
                LayoutImageContainerBaseListingBinding.bind(binding.imageContainerBaseListing.root)
            val descriptionBinding = LayoutDescriptionBinding.bind(binding.descriptionView.root)
            return BaseListingCardViewHolder(
                context,
                binding.root,
                imageContainerBaseListingBinding,
                descriptionBinding,
                alwaysShowCarouselIndicators,
                imageViewPool,
                watchlistToggleListener,
                photoInteractionListener,
                watchlistCollectionManager,
                scope
            )
        }
    }
}
