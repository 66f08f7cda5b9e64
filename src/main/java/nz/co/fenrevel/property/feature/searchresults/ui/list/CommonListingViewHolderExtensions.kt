/*
 * Extension functions on ListingCompact that fill a search-result item's views with branding
 * colours, agent photos, the agent or agency line with its logo, and a relative listing date. Each
 * bind function sets the visibility of every view it touches on every call, so a recycled item
 * keeps nothing from its previous listing. Images load through the GlideRequests passed in, and
 * colours fall back to app resources when the listing has none.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.util.DateUtil
import nz.co.fenrevel.property.feature.base.util.GlideRequests
import nz.co.fenrevel.property.feature.base.util.setInvisible
import nz.co.fenrevel.property.feature.base.util.setVisible
import nz.co.fenrevel.property.feature.searchresults.R

fun ListingCompact.brandingColor(context: Context) = if (!brandingTextColor.isNullOrEmpty()) {
    Color.parseColor(brandingTextColor)
} else {
    ContextCompat.getColor(context, R.color.text_secondary_dark)
}

fun ListingCompact.brandingBackgroundColor(context: Context) = if (!brandingBgColor.isNullOrEmpty()) {
    // A malformed value falls back to app_background, as null or empty do.
    runCatching { Color.parseColor(brandingBgColor) }
        .getOrElse { ContextCompat.getColor(context, R.color.app_background) }
} else {
    ContextCompat.getColor(context, R.color.app_background)
}

fun ListingCompact.bindAgentPhotos(
    context: Context,
    glideRequests: GlideRequests,
    @DimenRes soloSize: Int,
    @DimenRes doubleSize: Int,
    vararg agentPhotoImageViews: ImageView
) {
    // Hides all photo views first, so views beyond the agent count, or views left over from a
    // recycled bind, stay gone.
    agentPhotoImageViews.forEach { it.visibility = View.GONE }
    val agentCount = agents.count { !it.photoUrl.isNullOrEmpty() }
    if (agentCount == 0) {
        return
    }
    val singleAgentImageSizePx = context.resources.getDimensionPixelSize(soloSize)
    val multipleAgentImageSizePx = context.resources.getDimensionPixelSize(doubleSize)
    // Size follows the total agent count, not the photo count: one agent gets the solo dimension,
    // and two or more get the double one.
    val size = if (agents.size == 1) singleAgentImageSizePx else multipleAgentImageSizePx
    val setImageSize: ViewGroup.LayoutParams.() -> Unit = {
        width = size
        height = size
    }
    // Agents map to views by position; with three agents and two views, getOrNull skips the third
    // agent.
    for ((index, agent) in agents.withIndex()) {
        agentPhotoImageViews.getOrNull(index)?.also {
            it.visibility = View.VISIBLE
            it.layoutParams = (it.layoutParams as ViewGroup.LayoutParams).apply(setImageSize)
            glideRequests
                .load(agent.photoUrl)
                .circleCrop()
                .placeholder(R.drawable.ic_agent_avatar_placeholder)
                .error(R.drawable.ic_agent_avatar_placeholder)
                .into(it)
        }
    }
}

fun ListingCompact.bindAgencyBranding(
    context: Context,
    glideRequests: GlideRequests,
    agentTextView: TextView,
    brandingBackgroundView: View,
    agencyLogoImageView: ImageView
) {
    // The first non-null value wins: the joined agent names (null when there are no agents or all
    // names are blank), then the seller name, then the member name, then the private-listing
    // string.
    val agentAgencyText = listOfNotNull(
        agents.joinToString(separator = " ${context.getString(R.string.agent_name_delimiter)} ") { it.name }.ifBlank { null },
        sellerName,
        memberName,
        context.getString(R.string.private_listing)
    ).firstOrNull()

    // A blank seller or member name can still be chosen above, and in that case the text view is
    // hidden.
    if (agentAgencyText.isNullOrBlank()) {
        agentTextView.setInvisible()
    } else {
        agentTextView.setVisible()
    }

    agentTextView.text = agentAgencyText
    agentTextView.setTextColor(brandingColor(context))

    brandingBackgroundView.setBackgroundColor(brandingBackgroundColor(context))
    brandingBackgroundView.setVisible()

    if (!agencyLogo.isNullOrEmpty()) {
        agencyLogoImageView.visibility = View.VISIBLE
        glideRequests
            .load(agencyLogo)
            .into(agencyLogoImageView)
    } else {
        agencyLogoImageView.visibility = View.INVISIBLE
    }
}

fun ListingCompact.bindStartDate(context: Context, startDate: Date, startDateTextView: TextView) {
    if (DateUtils.isToday(startDate.time)) {
        startDateTextView.text = context.getString(R.string.listed_today)
        startDateTextView.setTextColor(ContextCompat.getColor(context, R.color.theme_color_primary))
    } else {
        // Yesterday is detected by moving the start date forward one day: a start of yesterday
        // 15:00 becomes today 15:00, so isToday is true, while a start two days back fails and
        // gets the formatted date.
        val startDateCalendar = Calendar.getInstance().apply {
            time = startDate
            add(Calendar.DATE, 1)
        }
        startDateTextView.text = if (DateUtils.isToday(startDateCalendar.timeInMillis)) {
            context.getString(R.string.listed_yesterday)
        } else {
            context.getString(R.string.listed_someday, DateUtil.formatShortDate(startDate))
        }
        startDateTextView.setTextColor(ContextCompat.getColor(context, R.color.theme_color_subtitle_text))
    }
}
