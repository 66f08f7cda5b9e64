package nz.co.fenrevel.property.listingdetails.insights.model

/**
 * The estimate cards of a property; a part the server has no data for is null.
 */
data class PropertyInsight(
    val propertyEstimates: ResearchPropertyEstimates?,
    val rentEstimates: RentEstimates?,
    val capitalValue: CapitalValue?,
)
