package nz.co.fenrevel.property.listingdetails.insights.model

/**
 * Council capital valuation of a property, every value preformatted for display.
 */
data class CapitalValue(
    val updatedDate: String,
    val capitalValue: String,
    val landValue: String,
    val improvementValue: String,
)
