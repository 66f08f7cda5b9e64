package nz.co.fenrevel.platform.property.sold.model

/**
 * The change between the previous and the current estimate, with its display text.
 */
data class EstimateChangeSummary(
    val estimateChange: String?,
    val estimateChangePeriod: String?,
    val estimateChangeIndicator: TrendIndicator?,
    val currentEstimate: Estimate,
    val previousEstimate: Estimate,
)
