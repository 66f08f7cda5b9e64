package nz.co.fenrevel.shared.property.sold.search.model

/**
 * Holds one address suggestion: its location, display lines, optional suburb and property ids, and
 * kind.
 */
data class  AddressSuggestion(
    val point: Point,
    val addressLine1: String,
    val addressLine2: String,
    val isStreetAddress: Boolean,
    val suburbId: Int?,
    val fullAddress: String,
    val propertyId: String?,
    val type: AddressSuggestionType,
)
