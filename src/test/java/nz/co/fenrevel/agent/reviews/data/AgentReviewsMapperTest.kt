/*
 * Checks that the reviews mapper keeps only reviews of known types with non-blank text. It also
 * checks that their text, price and address are tidied, and that the total count comes from the
 * response or from an override.
 */
package nz.co.fenrevel.agent.reviews.data

import nz.co.fenrevel.agent.reviews.model.ReviewType
import nz.co.fenrevel.agent.reviews.network.api.model.AgentReviewsResponse
import nz.co.fenrevel.agent.reviews.network.api.model.RMAListItem
import org.junit.Assert.assertEquals
import org.junit.Test

class AgentReviewsMapperTest {

    @Test
    fun onlyKnownReviewsWithTextAreKeptWithTheirPropertyDetails() {
        val response = AgentReviewsResponse(
            totalCount = 40, pageSize = 25, totalPage = 2, page = 1,
            list = listOf(
                RMAListItem(type = "seller_review", content = "  Great agent  ", starRating = 4.5, resultPrice = 1234567.9,
                    streetAddress = "1 A St", suburb = "Kelburn", state = null, bedrooms = 3, carparks = 1),
                RMAListItem(type = "agent_testimonial", content = "Helpful"),
                RMAListItem(type = "buyer_review", content = "   "),
                RMAListItem(type = "other", content = "Spam"),
                null,
            ),
        )

        // Of the five items, the blank buyer review, the unknown other type and the null entry are
        // dropped.
        val reviews = mapReviewsAndTestimonials("jane-doe", response)

        assertEquals("jane-doe", reviews.urlSlug)
        assertEquals(40, reviews.totalCount)
        assertEquals(listOf(ReviewType.SELLER_REVIEW, ReviewType.TESTIMONIAL), reviews.list.map { it.type })
        val review = reviews.list.first()
        assertEquals("Great agent", review.description)
        // 1,234,567.9 is shown as $1,234,567, so cents are cut off rather than rounded.
        assertEquals("$1,234,567", review.price)
        // The null state is left out of the address.
        assertEquals("1 A St, Kelburn", review.streetAddress)
        assertEquals(4.5, review.starRating!!, 0.0)
        assertEquals(1, review.carParks)
        assertEquals(null, reviews.list[1].price)
    }

    @Test
    fun aSingleReviewTakesTheGivenCount() {
        // Without a response, the single review alone forms the list and the override gives the
        // count.
        val reviews = mapReviewsAndTestimonials(
            "jane-doe",
            totalCountOverride = 12,
            singleReview = RMAListItem(type = "buyer_review", content = "Smooth sale"),
        )

        assertEquals(12, reviews.totalCount)
        assertEquals(listOf("Smooth sale"), reviews.list.map { it.description })
        // With neither a response nor a single review, the list is empty.
        assertEquals(0, mapReviewsAndTestimonials("jane-doe").list.size)
    }
}
