/*
 * Builds a comma-separated, single-line address for display, leaving out blank parts.
 */
package nz.co.fenrevel.addresspicker.util

import nz.co.fenrevel.addresspicker.data.model.UserAddress

/**
 * For example, address1 "A", blank address2, null suburb and city "C" give "A, C". If every part
 * is blank, the result is "".
 */
fun UserAddress.fullAddress(): String {
    val userAddress1 = address1.nullIfBlank()
    val userAddress2 = address2.nullIfBlank()
    val userSuburb = suburb.nullIfBlank()
    val userCity = city.nullIfBlank()
    return listOfNotNull(userAddress1, userAddress2, userSuburb, userCity).joinToString(", ")
}

private fun String?.nullIfBlank() = if (isNullOrBlank()) null else this
