/*
 * Draws a review card in Compose: a star row and the review kind, body text that can collapse
 * behind a read-more link, a reviewer line, the property address and features, then a footer icon
 * and caption. A null input drops its part of the card instead of showing a placeholder. The only
 * state is whether the text is expanded, which survives recreation, and whether the last layout
 * cut the text, which decides if the link shows.
 */
package nz.co.fenrevel.agent.reviews.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.agent.reviews.R
import nz.co.fenrevel.agent.reviews.model.ReviewType
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.R as TangramR

/**
 * Lines shown while collapsed; text that fits in this many lines never gets the read-more link.
 */
private const val COLLAPSED_LINES = 4

/**
 * One review or testimonial of an agent: its stars and kind, the text (cut to four lines with
 * "Read more" when [enableReadMore] is set), the reviewer and date, and the property it was about.
 * Showing the card reports the review's tracking pixel to RateMyAgent once.
 */
@Composable
fun AgentReviewOrTestimonialCard(
    description: String,
    createdDate: String?,
    reviewerName: String?,
    starRating: Double?,
    listingType: ReviewType,
    bedrooms: Int?,
    bathrooms: Int?,
    carParks: Int?,
    price: String?,
    streetAddress: String?,
    originTrixelImgUrl: String?,
    modifier: Modifier = Modifier,
    enableReadMore: Boolean = false,
    sendReviewAnalyticsToRMA: (trixelId: String) -> Unit = {},
) {
    // Keyed on the url, so the callback runs again when the url changes or the card re-enters
    // composition; a null or blank url never calls it.
    LaunchedEffect(originTrixelImgUrl) {
        originTrixelImgUrl?.takeIf { it.isNotBlank() }?.let(sendReviewAnalyticsToRMA)
    }
    // Saveable, so an expanded card stays expanded across configuration changes; nothing sets it
    // back to false.
    var expanded by rememberSaveable { mutableStateOf(false) }
    TGCard(modifier = modifier.fillMaxWidth(), padding = 16.dp) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null rating leaves out the stars and keeps only the label.
                starRating?.let { StarRating(it) }
                // Testimonials use a string resource; every other kind shows its displayName.
                TGCaptionBold(
                    text = if (listingType == ReviewType.TESTIMONIAL) {
                        stringResource(R.string.agent_review_agent_testimonial)
                    } else {
                        listingType.displayName
                    },
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
            // With enableReadMore off the text is never clipped, whatever expanded holds.
            val collapsed = enableReadMore && !expanded
            // Set from the last text layout and starting false, so the link can appear only after
            // the first layout recomposes the card.
            var isCut by remember { mutableStateOf(false) }
            // hasVisualOverflow is true only when the text needed more lines than maxLines
            // allowed, which the ellipsis then marks.
            Text(
                text = description,
                color = TangramTheme.colors.TGtextPrimary,
                style = TangramTheme.typography.body,
                maxLines = if (collapsed) COLLAPSED_LINES else Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { isCut = it.hasVisualOverflow },
            )
            // A tap sets expanded, which makes collapsed false, so the link goes away together
            // with the line limit.
            if (collapsed && isCut) {
                TGBodyBold(
                    text = stringResource(R.string.agent_review_read_more),
                    modifier = Modifier.clickable { expanded = true },
                    color = TangramTheme.colors.TGPrimary,
                )
            }
            // Only nulls are dropped: with just a date the caption is the date alone, with both it
            // reads name · date, and with neither no caption is drawn.
            listOfNotNull(reviewerName, createdDate).takeIf { it.isNotEmpty() }?.let {
                TGCaption(text = it.joinToString(" · "))
            }
            streetAddress?.takeIf { it.isNotBlank() }?.let { TGBodyBold(text = it) }
            // For example, bedrooms 3, bathrooms null, carParks 1 and a price give the bedroom
            // string, the car-park string and the price, in that order, joined by " · ".
            val features = listOfNotNull(
                bedrooms?.let { stringResource(R.string.agent_review_bedroom_count, it) },
                bathrooms?.let { stringResource(R.string.agent_review_bathroom_count, it) },
                carParks?.let { stringResource(R.string.agent_review_car_park_count, it) },
                price,
            )
            if (features.isNotEmpty()) {
                TGCaption(text = features.joinToString(" · "))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TGIcon(icon = R.drawable.ic_rate_my_agent, contentDescription = null, modifier = Modifier.size(16.dp))
                TGCaption(text = stringResource(R.string.agent_review_rate_my_agent), modifier = Modifier.padding(start = 4.dp))
            }
        }
    }
}

/** Five stars for a rating out of five, halves rounded to a half star. */
@Composable
private fun StarRating(rating: Double) {
    Row {
        (1..5).forEach { star ->
            TGIcon(
                icon = when {
                    // Star n is full when rating ≥ n and half when rating ≥ n − 0.5, so 3.5 shows
                    // three full stars, one half and one empty, and 4.3 shows four full and one
                    // empty, since 4.3 < 4.5.
                    rating >= star -> TangramR.drawable.star_filled
                    rating >= star - 0.5 -> TangramR.drawable.star_half_filled
                    else -> TangramR.drawable.star_unknown
                },
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = TangramTheme.colors.TGPrimary,
            )
        }
    }
}
