/*
 * Immutable value describing one review for display; only description and type must be given, and
 * every other field defaults to null.
 */
package nz.co.fenrevel.agent.reviews.model

/**
 * title, originalUrl and origin are private, so they cannot be read outside this class.
 */
data class AgentReviewUIData(
    private val title: String? = null,
    val description: String,
    val createdDate: String? = null,
    private val originalUrl: String? = null,
    val fullName: String? = null,
    val starRating: Double? = null,
    val type: ReviewType,
    private val origin: String? = null,
    val bedrooms: Int? = null,
    val bathrooms: Int? = null,
    val carParks: Int? = null,
    val price: String? = null,
    val streetAddress: String? = null,
    val originTrixelImgUrl: String? = null
)
