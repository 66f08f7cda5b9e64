package nz.co.fenrevel.addresspicker.data.model

/**
 * The parts of a looked-up address; any part the service leaves out is null.
 */
data class AddressDetails(
    val suburb: String?,
    val country: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val postcode: String?
)
