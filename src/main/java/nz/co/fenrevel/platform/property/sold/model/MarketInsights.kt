package nz.co.fenrevel.platform.property.sold.model

/**
 * The market insights section of the homeowner view: a title over comparable-property metrics.
 */
data class MarketInsights(
    val title: String,
    val insights: List<MarketInsight>?,
)
