package nz.co.fenrevel.platform.property.sold.model

/**
 * How the property's estimate has moved.
 */
data class EstimateTrends(
    val estimateChangeSummary: EstimateChangeSummary,
)
