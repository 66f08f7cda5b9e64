package nz.co.fenrevel.property.feature.search.ui.list

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import java.util.Calendar
import java.util.Date
import nz.co.fenrevel.property.feature.search.util.agentIDs
import nz.co.fenrevel.property.feature.search.util.brandingLogoUrl
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Set the visibility of the list of agent photo image views according to the
 * list of agents available in this listing. Any image view not bound
 * to an agent will be hidden. Any image view bound to an available agent will
 * be configured and shown.
 *
 * If there are no agents with photos, _none_ of the image views will be shown.
 *
 * @param context A context to allow access to resources.
 */
fun Listing.bindAgentPhotos(
    context: Context,
    @DimenRes soloSize: Int,
    @DimenRes doubleSize: Int,
    vararg agentPhotoImageViews: ImageView
) {
    // hide all of these to start with
    agentPhotoImageViews.forEach { it.visibility = View.GONE }

    // if there are no photos, don't show the views
    val agentsWithPhotos = agentIDs().count { it.photoUrl.isNullOrEmpty().not() }
    if (agentsWithPhotos == 0) return

    // get the size of the agent images
    val soleAgentSize = context.resources.getDimensionPixelSize(soloSize)
    val multiAgentSize = context.resources.getDimensionPixelSize(doubleSize)

    // The size follows the total agent count, not the count with photos, so two agents where only
    // one has a photo still use the double size.
    val soloAgent = agentIDs().size == 1
    val agentSize = if (soloAgent) soleAgentSize else multiAgentSize

    fun ViewGroup.LayoutParams.applySize() {
        height = agentSize
        width = agentSize
    }

    // Agents are matched to views by position, so agents beyond the number of supplied image views
    // get no photo, and an agent without a photo URL still shows its view with the placeholder.
    agentIDs().forEachIndexed { index, agentID ->
        val view = agentPhotoImageViews.getOrNull(index)
        if (view != null) {
            view.visibility = View.VISIBLE
            view.updateLayoutParams<ViewGroup.LayoutParams> { applySize() }
            Glide.with(context)
                .load(agentID.photoUrl)
                .circleCrop()
                .placeholder(R.drawable.ic_agent_avatar_placeholder)
                .error(R.drawable.ic_agent_avatar_placeholder)
                .into(view)
        }
    }
}

/**
 * Set the visibility and content of views related to the agency branding.
 *
 * Not all listings have an agent associated with them, so in this
 * case we fall back to the seller nickname, then the member nickname, and
 * finally the private listing label.
 */
fun Listing.bindAgencyBranding(
    context: Context,
    agentTextView: TextView,
    brandingBackgroundView: View,
    agencyLogoImageView: ImageView
) {
    // Blank names still join, so two blank names give just the delimiter with spaces, which is not
    // blank and wins over the nicknames.
    val agentName =
        agentIDs()
            .joinToString(
                separator = " ${context.getString(R.string.agent_name_delimiter)} "
            ) { it.name }
            .takeIf { it.isNotBlank() }

    // The private listing label is never null, so brandingName is only null if none of the earlier
    // entries apply, which cannot happen here; an empty nickname is still picked over later
    // entries.
    val brandingName = listOf(
        agentName,
        seller?.nickname,
        member?.nickname,
        context.getString(R.string.private_listing)
    ).firstNotNullOfOrNull { it }

    // Invisible rather than gone keeps the text row's space so the card height stays the same
    // across listings.
    if (brandingName.isNullOrBlank()) {
        agentTextView.isInvisible = true
    } else {
        agentTextView.isVisible = true
    }

    agentTextView.text = brandingName
    brandingBackgroundView.setBackgroundColor(brandingBackgroundColor(context))
    brandingBackgroundView.isVisible = true

    // A logo load happens on every bind; a view reused from a branded listing is hidden rather
    // than cleared when this listing has no logo.
    if (brandingLogoUrl().isNullOrEmpty()) {
        agencyLogoImageView.isInvisible = true
    } else {
        agencyLogoImageView.isVisible = true
        Glide.with(context).load(brandingLogoUrl()).into(agencyLogoImageView)
    }
}

/**
 * Set the text to display the date that the listing was listed.
 *
 * The listing is shown as listed today, or listed yesterday, or some other date.
 */
fun bindStartDate(
    context: Context,
    startDate: Date,
    startDateTextView: TextView
) {
    if (DateUtils.isToday(startDate.time)) {
        startDateTextView.text = context.getString(R.string.listed_today)
        startDateTextView.setTextColor(ContextCompat.getColor(context, R.color.srp_card_badge_background))
    } else {
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        // Adding one day and testing for today checks whether the start date was yesterday, e.g. a
        // listing started yesterday at 23:00 becomes today at 23:00.
        calendar.add(Calendar.DATE, 1)
        startDateTextView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.property_card_sub_text
            )
        )
        startDateTextView.text = if (DateUtils.isToday(calendar.timeInMillis)) {
            context.getString(R.string.listed_yesterday)
        } else {
            val formattedDate = DateUtil.getFormattedShortDate(startDate)
            context.getString(R.string.listed_someday, formattedDate)
        }
    }
}

/**
 * The text colour for the agency branding.
 */
@ColorInt
fun Listing.brandingColor(context: Context): Int {
    val textColorValue = agency?.branding?.textColor

    return if (textColorValue == null || textColorValue.isEmpty()) {
        ContextCompat.getColor(context, R.color.agents_branding_text_color)
    } else {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed colour from the listing fails the bind.
        Color.parseColor(textColorValue)
    }
}

/**
 * The background colour for the agency branding.
 */
@ColorInt
fun Listing.brandingBackgroundColor(context: Context): Int {
    val backgroundColor = agency?.branding?.backgroundColor

    return if (backgroundColor == null || backgroundColor.isEmpty()) {
        ContextCompat.getColor(context, nz.co.fenrevel.common.R.color.app_background)
    } else {
        // A malformed value falls back to the default, as null or empty do.
        runCatching { Color.parseColor(backgroundColor) }
            .getOrElse { ContextCompat.getColor(context, nz.co.fenrevel.common.R.color.app_background) }
    }
}
