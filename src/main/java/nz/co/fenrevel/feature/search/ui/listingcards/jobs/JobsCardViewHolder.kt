/*
 * Binds a job listing onto a search card view built on BaseListingViewHolder. configure runs the
 * base configuration and then fills in salary, company and the image area. The gallery layout also
 * gets bullet points and body text. Every step reads the listing held by the base class. Views
 * that only some layouts contain are looked up with safe calls, so a missing view is skipped.
 * configureClosingTime is overridden so that the closing-time view shows how long ago the listing
 * went up.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.jobs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.extensions.listing.getDaysSinceListed
import nz.co.fenrevel.extensions.listing.jobs.hasJobsLogo
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.PromotedListingBulletBinding
import nz.co.fenrevel.feature.search.ui.listingcards.BaseListingViewHolder
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

open class JobsCardViewHolder(
    itemView: View,
    itemWidth: Int,
    isSwipeEnabled: Boolean,
    lifecycle: LifecycleOwner,
    private val useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    watchlistCollectionManager: WatchlistCollectionManager,
    isSearchCardBadgesEnabledOnSRP: Boolean,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    logger: Logger,
) : BaseListingViewHolder(
    itemView,
    itemWidth,
    lifecycle,
    isSwipeEnabled,
    useGalleryLayout,
    onWatchlistClickListener,
    watchlistCollectionManager,
    isSearchCardBadgesEnabledOnSRP = isSearchCardBadgesEnabledOnSRP,
    watchlistRepository = watchlistRepository,
    sessionManager = sessionManager,
    analytics = analytics,
    leaks = leaks,
    logger = logger
) {

    /**
     * The salary and company views are looked up once when the holder is built and are reused on
     * every bind.
     */
    private val cellSearchResultSalary: TextView =
        itemView.findViewById(R.id.textViewSearchCardCellSalary)
    private val cellSearchResultCompany: TextView =
        itemView.findViewById(R.id.textViewSearchCardCellCompany)

    /**
     * Final, so subclasses cannot reorder the steps. The base configuration runs first and the
     * job-specific steps after it.
     */
    final override fun configure(context: Context) {
        super.configure(context)
        configureSalary(cellSearchResultSalary)
        configureCompany(cellSearchResultCompany)
        configureImageSection(itemView)

        if (useGalleryLayout) {
            configureBulletPoints(itemView)
            configureBody(itemView)
        }
    }

    /**
     * Layouts without bodyTextView are left untouched.
     */
    fun configureBody(itemView: View) {
        val bodyTextView = itemView.findViewById<TextView>(R.id.bodyTextView)
        bodyTextView?.text = listing.body
    }

    // configures bullet points
    fun configureBulletPoints(itemView: View) {
        val linearLayout = itemView.findViewById<ViewGroup>(R.id.bulletPointLinearLayout)
        linearLayout?.let {
            // The holder is recycled between listings, so bullets from the previous listing are
            // cleared first; without this they would pile up.
            it.removeAllViews()

            val inflater = LayoutInflater.from(itemView.context)

            // If additionalData or bulletPoints is null, the container stays empty. Each bullet is
            // inflated without being attached and then added explicitly, one row per string.
            listing.additionalData?.bulletPoints?.forEach {
                val inflatedBullet = PromotedListingBulletBinding.inflate(inflater, linearLayout, false)
                inflatedBullet.bulletTextView.text = it
                linearLayout.addView(inflatedBullet.root)
            }
        }
    }

    private fun configureSalary(textView: TextView) {
        // Salary is hidden when the display text is null, blank or exactly "$0.00" (case is
        // ignored). For example, "$0.00" hides the view and "$55,000" shows it.
        if (!listing.priceDisplay.isNullOrBlank() && !"\$0.00".equals(
                listing.priceDisplay,
                ignoreCase = true
            )
        ) {
            textView.text = listing.priceDisplay
            textView.visibility = VISIBLE
        } else {
            textView.visibility = GONE
        }
    }

    private fun configureCompany(textView: TextView) {
        // Visibility is set in both branches because a recycled view may still carry the previous
        // listing's state.
        if (listing.company.isNullOrBlank()) {
            textView.visibility = GONE
        } else {
            textView.text = listing.company
            textView.visibility = VISIBLE
        }
    }

    private fun configureImageSection(itemView: View) {

        val hasJobsLogo = listing.hasJobsLogo()
        val itemImageView = itemView.findViewById<ImageView>(R.id.imageViewSearchCardCellListing)
        val backgroundImageView = itemView.findViewById<ImageView>(R.id.photoImageView)

        // Each bind resets the image area so the listing image view shows and the photo view stays
        // hidden.
        itemImageView?.visibility = VISIBLE
        backgroundImageView?.visibility = GONE

        itemImageView?.apply {
            // With a logo, the image gets a white background and equal padding on all sides. Glide
            // loads the wide logo, falls back to the no-photo drawable while loading or on error,
            // and uses fitCenter so the whole logo fits without cropping. dontTransition turns the
            // cross-fade off.
            if (hasJobsLogo) {
                setBackgroundResource(nz.norbenex.R.color.white_100pc)
                setPadding(
                    imageJobsPadding,
                    imageJobsPadding,
                    imageJobsPadding,
                    imageJobsPadding
                )

                Glide.with(this)
                    .load(listing.branding.largeWideLogo)
                    .placeholder(nz.co.fenrevel.emptystate.R.drawable.no_photo_jobs)
                    .error(nz.co.fenrevel.emptystate.R.drawable.no_photo_jobs)
                    .fitCenter()
                    .transition(withCrossFade().dontTransition())
                    .into(this)
            } else {
                // Without a logo, the placeholder background and the no-photo drawable are set
                // directly, with no image load.
                setBackgroundResource(R.color.photo_placeholder_background)
                setImageResource(nz.co.fenrevel.emptystate.R.drawable.no_photo_jobs)
            }
        }

        if (useGalleryLayout) {
            // In the gallery layout, the surrounding frame takes the same background as the image,
            // white for a logo and the placeholder colour otherwise, so the two match.
            itemView.findViewById<FrameLayout>(R.id.imageBackground)?.apply {
                setBackgroundResource(
                    if (hasJobsLogo) nz.norbenex.R.color.white_100pc else R.color.photo_placeholder_background
                )
            }
        }
    }

    /**
     * Both the text and the colour are set in every branch, so a recycled view never keeps the
     * previous listing's colour. Today uses its own colour resource; yesterday and older use the
     * theme's secondary text colour.
     */
    override fun configureClosingTime(closingTime: TextView?) {
        closingTime?.let {
            it.visibility = View.VISIBLE
            when {
                listing.isStartDateToday() -> {
                    it.setTextColor(
                        ContextCompat.getColor(
                            it.context,
                            nz.norbenex.R.color.feijoa_500
                        )
                    )
                    it.setText(R.string.listing_listed_today)
                }
                listing.isStartDateYesterday() -> {
                    it.setTextColor(
                        ColourAttributeUtil.resolveColorStateList(
                            it.context,
                            android.R.attr.textColorSecondary
                        )
                    )
                    it.setText(R.string.listing_listed_yesterday)
                }
                else -> {
                    it.setTextColor(
                        ColourAttributeUtil.resolveColorStateList(
                            it.context,
                            android.R.attr.textColorSecondary
                        )
                    )
                    // Older listings show a formatted count, for example 5 days since listing
                    // fills the days-ago string with 5.
                    it.text =
                        it.context.getString(
                            R.string.listing_listed_days_ago,
                            listing.getDaysSinceListed()
                        )
                }
            }
        }
    }
}
