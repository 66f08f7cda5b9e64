package nz.co.fenrevel.searchutil.api.model

/**
 * The search parameter that carries the shipping location, and its display name.
 */
data class ShippingParameterConfig(
    val name: String,
    val displayName: String,
)
