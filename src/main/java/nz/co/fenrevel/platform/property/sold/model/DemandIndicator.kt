package nz.co.fenrevel.platform.property.sold.model

/**
 * Buyer demand as a bar filled to [progressBarIndicatorValue] (0 to 1), with its temperature and
 * the labels that the remote config gives.
 */
data class DemandIndicator(
    val progressBarIndicatorValue: Float,
    val demandTemperature: DemandTemperature?,
    val metricTitle: String,
    val metricDescription: String,
)
