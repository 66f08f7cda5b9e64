package nz.co.fenrevel.platform.property.sold.model

/**
 * One estimate of the property's value, as display text, with its date.
 */
data class Estimate(
    val value: String?,
    val formattedDate: String? = null,
    val date: String? = null,
)
