/*
 * Fills a jobs search card from the current listing by overriding BaseListingViewHolder's
 * configure hooks for the background, body, bullet points, image area, summary and info flags. The
 * image area depends on the gallery-or-list flag fixed at construction plus whether the listing
 * has a picture and a jobs logo. Images load through Glide with the jobs no-photo drawable as both
 * placeholder and error image. Info flags are drawn by a Compose view inside the card, with the
 * early-applicant and closing-soon thresholds taken from AppSearchConfig.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.jobs

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.color.MaterialColors
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.PhotoSizeUtil
import nz.co.fenrevel.common.util.ResourcesUtil
import nz.co.fenrevel.extensions.listing.daysSinceListed
import nz.co.fenrevel.extensions.listing.getLocationSummary
import nz.co.fenrevel.extensions.listing.hasPicture
import nz.co.fenrevel.extensions.listing.jobs.hasJobsLogo
import nz.co.fenrevel.feature.search.config.AppSearchConfig
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.feature.search.databinding.CellSearchcardJobsBinding
import nz.co.fenrevel.feature.search.databinding.PromotedListingBulletBinding
import nz.co.fenrevel.feature.search.extensions.daysTillExpire
import nz.co.fenrevel.feature.search.extensions.getJobListingSummary
import nz.co.fenrevel.feature.search.extensions.isBronzeJobsListing
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.norbenex.R
import nz.norbenex.compose.theme.TangramTheme

/**
 * The badge switch passed to the base class is read once from the Motors sub-config of remote
 * config and becomes false when that sub-config is absent.
 */
@Instrumented
public open class JobsCardBaseViewHolder(
    private val binding: CellSearchcardJobsBinding,
    private val itemWidth: Int,
    isSwipeEnabled: Boolean,
    lifecycle: LifecycleOwner,
    private val useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    private val appConfig: RemoteConfig,
    watchlistCollectionManager: WatchlistCollectionManager,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    private val appSearchConfig: AppSearchConfig,
    logger: Logger
) : BaseListingViewHolder(
    itemView = binding.root,
    cardWidth = itemWidth,
    lifecycleOwner = lifecycle,
    isSwipeEnabled = isSwipeEnabled,
    usingGalleryView = useGalleryLayout,
    onWatchlistClickListener = onWatchlistClickListener,
    watchlistCollectionManager = watchlistCollectionManager,
    isSearchCardBadgesEnabledOnSRP = appConfig.getSubConfig(MotorsSearchSubConfig::class)?.isSearchCardBadgesEnabledOnSRP ?: false,
    watchlistRepository = watchlistRepository,
    sessionManager = sessionManager,
    analytics = analytics,
    leaks = leaks,
    logger = logger
) {
    /**
     * The same no-photo drawable shows while the request is pending and replaces the image if
     * loading fails, and fitCenter scales the image to fit inside the view without cropping.
     */
    private fun loadImage(imageView: ImageView, url: String) {
        Glide
            .with(imageView)
            .load(url)
            .placeholder(nz.co.fenrevel.emptystate.R.drawable.no_photo_jobs)
            .error(nz.co.fenrevel.emptystate.R.drawable.no_photo_jobs)
            .fitCenter()
            .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
            .into(imageView)
    }

    /**
     * Displays either the image view and logo overlay or the logo brand image
     */
    private fun showGalleryMode(show: Boolean) = with(binding) {
        photoImageView.isVisible = show
        logoViewContainerLayout.isVisible = show
        logoBrandImageView.isVisible = !show
    }

    /**
     * In dark mode the colour comes from the theme attribute colorSurfaceContainerHigh, with black
     * as the fallback if the attribute cannot be resolved; light mode always uses the white colour
     * resource.
     */
    final override fun configureBackgroundColor() {
        binding.layoutSearchCardCell.run {
            setBackgroundColor(
                if (ResourcesUtil.isDarkMode(resources)) {
                    MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurfaceContainerHigh, Color.BLACK)
                } else {
                    ContextCompat.getColor(context, R.color.white)
                }
            )
        }
    }

    final override fun configureBody() {
        // Shows the body when present and hides it otherwise, so a recycled holder does not keep
        // the previous listing's body.
        if (!listing.body.isNullOrEmpty()) {
            binding.bodyTextView.isVisible = true
            binding.bodyTextView.text = listing.body
        } else {
            binding.bodyTextView.isVisible = false
        }
    }

    final override fun configureBulletPoints() {
        binding.bulletPointLinearLayout.run {
            // Clearing first matters because holders are recycled; without it bullets from earlier
            // listings would pile up in the layout.
            removeAllViews()
            val inflater = LayoutInflater.from(itemView.context)
            // onEach returns the same list, so bulletPoints is null when either additionalData or
            // its bulletPoints is null.
            val bulletPoints = listing.additionalData?.bulletPoints?.onEach { bulletPoint ->
                val bulletBinding = PromotedListingBulletBinding.inflate(inflater, this, false)
                bulletBinding.bulletTextView.text = bulletPoint
                addView(bulletBinding.root)
            }
            // The layout is hidden both for a null list and for an empty one.
            isVisible = !bulletPoints.isNullOrEmpty()
        }
    }

    final override fun configureImageSection(): Unit = with(binding) {
        val logoUrl = listing.branding?.largeWideLogo
        // Visibility is reset for the current layout mode before the cases below, which then only
        // hide pieces this listing lacks; this keeps a recycled card from keeping the previous
        // listing's visibility.
        showGalleryMode(useGalleryLayout)
        when {
            // Case view is Big Gallery and listing has both gallery image and logo
            useGalleryLayout && listing.hasPicture() && listing.hasJobsLogo() -> {
                // String.replace swaps every occurrence of "thumb" in the picture URL for the
                // full-size query parameter, so the big gallery card loads a larger image than the
                // thumbnail.
                val photoUrl = listing.pictureHref.replace("thumb", PhotoSizeUtil.PhotoSize.FULL.queryParameter)
                loadImage(imageView = photoImageView, url = photoUrl)
                // The logo overlay is loaded only when largeWideLogo is non-null.
                logoUrl?.let {
                    loadImage(imageView = logoImageView, url = it)
                }
            }

            // Case view is Big Gallery and listing only has logo
            useGalleryLayout && !listing.hasPicture() && listing.hasJobsLogo() -> {
                logoUrl?.let {
                    // With no picture, the logo is shown in the large photo slot instead, and the
                    // separate overlay is hidden.
                    loadImage(imageView = photoImageView, url = it)
                }
                logoViewContainerLayout.isVisible = false
            }

            // Case view is Big Gallery and listing only has gallery image
            useGalleryLayout && listing.hasPicture() && !listing.hasJobsLogo() -> {
                val photoUrl = listing.pictureHref.replace("thumb", PhotoSizeUtil.PhotoSize.FULL.queryParameter)
                loadImage(imageView = photoImageView, url = photoUrl)
                logoViewContainerLayout.isVisible = false
            }

            // Case view is Big Gallery and listing has neither image or logo
            useGalleryLayout && !listing.hasPicture() && !listing.hasJobsLogo() -> {
                // Nothing is loaded through Glide here; the no-photo drawable is set directly on a
                // white background, whatever the dark mode setting.
                photoImageView.run {
                    setBackgroundResource(R.color.white)
                    setImageResource(nz.co.fenrevel.emptystate.R.drawable.no_photo_jobs)
                }
                logoViewContainerLayout.isVisible = false
            }

            // Case view is list mode (no Gallery image) and has logo
            !useGalleryLayout && listing.hasJobsLogo() -> {
                // showGalleryMode(false) has already made the brand image visible, so only the
                // load is needed.
                logoUrl?.let { loadImage(imageView = logoBrandImageView, url = it) }
            }

            // Case view is list mode (no Gallery image) and does not have logo
            else -> {
                // With no logo in list mode the brand image is hidden, so no image area is shown
                // at all.
                logoBrandImageView.isVisible = false
            }
        }
    }

    final override fun configureJobSummary() = with(binding) {
        // The text view's context is passed so the summary can be built from resources.
        textViewSearchCardSummary.text = listing.getJobListingSummary(textViewSearchCardSummary.context)
        textViewSearchCardLocation.text = listing.getLocationSummary()
    }

    final override fun showInfoFlags(): Unit = with(binding) {
        composeView.apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when RecyclerView detaches the card, so scrolling does not tear it down.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Each bind calls setContent again, replacing the previous listing's flags with the
            // current ones.
            setContent {
                TangramTheme {
                    // Both threshold values become null for bronze jobs listings through takeIf,
                    // so no limits are passed for those cards; isStrongCandidate falls back to
                    // false when there is no matching score.
                    TGJobsCardFlagsLayout(
                        applicantCount = listing.daysSinceListed,
                        daysRemaining = listing.daysTillExpire(),
                        applied = listing.hasAppliedForJob(),
                        earlyApplicantLimit = appSearchConfig.fomoFlagEarlyApplicantDays
                            .takeIf { listing.isBronzeJobsListing().not() },
                        closingSoonDays = appSearchConfig.fomoFlagClosingSoonDays
                            .takeIf { listing.isBronzeJobsListing().not() },
                        applicationType = listing.jobApplicationDetails?.onlineApplicationType,
                        isStrongCandidate = listing.jobsMatchingScore?.isMatching ?: false
                    )
                }
            }
        }
    }
}
