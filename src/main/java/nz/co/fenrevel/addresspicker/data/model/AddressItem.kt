package nz.co.fenrevel.addresspicker.data.model

/**
 * One address suggestion: the text shown in the picker and the id that its details are looked up by.
 */
data class AddressItem(
    val fullAddress: String,
    val addressId: String
)
