/*
 * Joins the address lines, suburb and city, skipping any that are null or blank, with comma-space
 * separators.
 */
package nz.co.fenrevel.enquiryform.extensions

import nz.co.fenrevel.wrapper.model.DeliveryAddress

internal fun DeliveryAddress.fullAddress(): String {
    return listOfNotNull(
        address1?.takeUnless { it.isBlank() },
        address2?.takeUnless { it.isBlank() },
        suburb?.takeUnless { it.isBlank() },
        city?.takeUnless { it.isBlank() },
    ).joinToString(separator = ", ")
}
