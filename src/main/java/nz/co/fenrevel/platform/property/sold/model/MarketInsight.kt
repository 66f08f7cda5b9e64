package nz.co.fenrevel.platform.property.sold.model

/**
 * One comparable-property metric, such as the median sale price, with its change over a period.
 */
data class MarketInsight(
    val title: String,
    val subtitle: String,
    val value: String?,
    val trendChangePeriod: String? = null,
    val trendIndicator: TrendIndicator? = null,
)
