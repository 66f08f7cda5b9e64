/*
 * Fixed set of review kinds, each paired with a display label.
 */
package nz.co.fenrevel.agent.reviews.model

enum class ReviewType(val displayName: String) {
    BUYER_REVIEW("Buyer Review"),
    SELLER_REVIEW("Seller Review"),
    TESTIMONIAL("Testimonial"),
    UNKNOWN("")
}
