/*
 * Turns agent review API data for one slug into an AgentReviews model, built from either a paged
 * response or a single item. Items are kept only if their type is one of three accepted strings
 * and their trimmed content is not blank. Each kept item then goes through toUiModel, which trims
 * the text, turns the created date into a relative time and maps the type string to ReviewType.
 */
package nz.co.fenrevel.agent.reviews.data

import nz.co.fenrevel.agent.reviews.model.AgentReviewUIData
import nz.co.fenrevel.agent.reviews.model.AgentReviews
import nz.co.fenrevel.agent.reviews.model.ReviewType
import nz.co.fenrevel.agent.reviews.network.api.model.AgentReviewsResponse
import nz.co.fenrevel.agent.reviews.network.api.model.RMAListItem
import nz.co.fenrevel.shared.date.parseServerDate
import nz.co.fenrevel.shared.date.timeAgo

/**
 * If both response and singleReview are given, response wins and singleReview is ignored; if
 * neither is given, the list is empty.
 */
fun mapReviewsAndTestimonials(
    slug: String,
    response: AgentReviewsResponse? = null,
    totalCountOverride: Int? = null,
    singleReview: RMAListItem? = null
): AgentReviews {

    val list = when {
        // Null entries and filtered-out items are dropped, so the list can be shorter than the
        // page size.
        response != null -> response.list.orEmpty().mapNotNull { item ->
            item?.takeIf { it.type in listOf("buyer_review", "seller_review", "agent_testimonial") && it.content?.trim()?.isNotBlank() == true }
                ?.let { toUiModel(it) }
        }
        singleReview != null -> listOfNotNull(
            singleReview.takeIf {
                it.type in listOf("buyer_review", "seller_review", "agent_testimonial") &&
                        it.content?.trim()?.isNotBlank() == true
            }?.let { toUiModel(it) }
        )
        else -> emptyList()
    }

    // Without a response, pageSize defaults to 1 and the other paging fields to 0.
    // totalCountOverride beats the response total, so an override of 5 with a response totalCount
    // of 12 gives 5.
    return AgentReviews(
        urlSlug = slug,
        totalCount = totalCountOverride ?: response?.totalCount ?: 0,
        pageSize = response?.pageSize ?: 1,
        totalPage = response?.totalPage ?: 0,
        page = response?.page ?: 0,
        list = list
    )
}

/**
 * The price goes through toInt before formatting, so 1234567 becomes $1,234,567. Null address
 * parts are skipped, and if all three are null the address is an empty string.
 */
private fun toUiModel(review: RMAListItem): AgentReviewUIData =
    AgentReviewUIData(
        title = review.title,
        description = review.content?.trim().orEmpty(),
        createdDate = review.createdDate.parseServerDate().timeAgo(),
        originalUrl = review.originUrl,
        fullName = review.fullName,
        starRating = review.starRating,
        type = when (review.type) {
            "buyer_review" -> ReviewType.BUYER_REVIEW
            "seller_review" -> ReviewType.SELLER_REVIEW
            "agent_testimonial" -> ReviewType.TESTIMONIAL
            else -> ReviewType.UNKNOWN
        },
        origin = review.origin,
        bedrooms = review.bedrooms,
        bathrooms = review.bathrooms,
        carParks = review.carparks,
        price = review.resultPrice?.let { formatPrice(it.toInt()) },
        streetAddress = listOfNotNull(
            review.streetAddress,
            review.suburb,
            review.state
        ).joinToString(", "),
        originTrixelImgUrl = review.originTrixelImgUrl
    )

// Dollar amount with a comma between each group of three digits.
private fun formatPrice(price: Int): String =
    "\$" + price.toString().reversed().chunked(3).joinToString(",").reversed()
