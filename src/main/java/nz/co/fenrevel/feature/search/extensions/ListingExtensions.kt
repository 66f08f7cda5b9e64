/*
 * Extension functions on Listing that turn listing fields into values for search result cards.
 * They cover days left, a job card's summary line, a string resource for the price wording, and
 * checks for variants and jobs tiers. Each tier check goes through isJobsListing first, so a tier
 * is reported only for listings that count as jobs.
 */
package nz.co.fenrevel.feature.search.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import nz.co.fenrevel.extensions.listing.daysSinceListed
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchVisualProminence
import nz.torvinex.R.string
import nz.norbenex.R.color
import java.util.Date
import java.util.Locale

/**
 * Passes now first and endDate second to DateUtil.calculateDaysBetweenDates and returns its count
 * unchanged.
 */
fun Listing.daysTillExpire(): Int {
    return DateUtil.calculateDaysBetweenDates(Date(), endDate)
}

/**
 * Starts with Today, Yesterday or the days-ago text, and only Today is coloured, across its full
 * length. The company follows after a spaced bar when it has non-blank text, e.g. "Yesterday  |
 * <company>".
 */
fun Listing.getJobListingSummary(context: Context): SpannableStringBuilder {
    val spannableString = when {
        this.isStartDateToday -> {
            SpannableString(context.getString(string.today)).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            color.feijoa_500
                        )
                    ), 0, this.length, 0
                )
            }
        }

        this.isStartDateYesterday -> {
            SpannableString(context.getString(R.string.yesterday))
        }

        else -> {
            // daysSinceListed is the shared listing extension, formatted into the listing_days_ago
            // resource.
            SpannableString(context.getString(R.string.listing_days_ago, daysSinceListed))
        }
    }

    return SpannableStringBuilder().apply {
        append(spannableString)
        // The label is needed because inside apply plain this is the builder, not the listing.
        val company = this@getJobListingSummary.company
        if (!company.isNullOrBlank()) {
            append("  |  ").append(company)
        }
    }
}

/**
 * Returns a resource id, not text. Matching is on lowercased priceDisplay and the first match
 * wins, so text holding both phrases gets or_near_offer, and text holding neither gets
 * asking_price.
 */
@SuppressLint("DefaultLocale")
fun Listing.getSupplementaryPriceString(): Int {
    return when {
        this.priceDisplay.lowercase(Locale.getDefault()).contains("or near offer") -> {
            R.string.or_near_offer
        }
        this.priceDisplay.lowercase(Locale.getDefault()).contains("estimated price") -> {
            R.string.estimated_price
        }
        else -> {
            R.string.asking_price
        }
    }
}

/**
 * True when any of the three variant fields is non-null, even if it holds nothing.
 */
fun Listing.hasVariants(): Boolean {
    return variantDefinition != null || variantDefinitionSummary != null || variantOptions != null
}

// Jobs search data jobs card related extensions.
fun Listing.isJobsListing(): Boolean {
    // A non-null areaOfBusiness settles the answer on its own, and category is read only when
    // areaOfBusiness is null. Example: null areaOfBusiness with category "5000-12" gives true.
    return when {
        this.areaOfBusiness != null -> {
            this.areaOfBusiness == AreaOfBusiness.JOBS
        }

        !this.category.isNullOrBlank() -> {
            this.category.startsWith("5000-")
        }

        else -> false
    }
}

/**
 * Each tier needs both a jobs listing and the matching searchVisualProminence, so a non-jobs
 * listing never counts as any tier.
 */
fun Listing.isBronzeJobsListing(): Boolean =
    this.isJobsListing() && this.searchVisualProminence != null && this.searchVisualProminence == SearchVisualProminence.BRONZE
fun Listing.isSilverJobsListing(): Boolean =
    this.isJobsListing() && this.searchVisualProminence != null && this.searchVisualProminence == SearchVisualProminence.SILVER
fun Listing.isGoldJobsListing(): Boolean =
    this.isJobsListing() && this.searchVisualProminence != null && this.searchVisualProminence == SearchVisualProminence.GOLD



/**
 * Hours are measured from asAt rather than the device clock, and a null asAt gives false. Integer
 * division truncates, so an end 5400 s after asAt gives 1 hour: within(2) is true and within(1) is
 * false. An end already past gives a negative count, below any positive limit.
 */
fun Listing.isClosingTimeWithin(hours: Int): Boolean {
    val now = this.asAt ?: return false
    val timeDifference = ((this.endDate.time / 1000) - (now.time / 1000)) / 3600

    return Math.floor(timeDifference.toDouble()).toInt() < hours
}
