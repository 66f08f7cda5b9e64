@file:JvmName("MyDetailsStateMapperKt")

package nz.co.fenrevel.feature.account.mydetails.model

import nz.co.fenrevel.wrapper.model.DeliveryAddress

/**
 * Joins the non-empty parts of the address into a single comma separated line.
 */
fun DeliveryAddress.formatAddressCompact() = buildString {
    // Only address1 gets no separator, so when it is empty the line would start with ", "; the
    // trim below removes that.
    if (!address1.isNullOrEmpty()) append(address1)
    if (!address2.isNullOrEmpty()) append(", $address2")
    if (!suburb.isNullOrEmpty()) append(", $suburb")
    if (!city.isNullOrEmpty()) append(", $city")
    // The postcode follows the city with a space, not a comma, e.g. "Auckland 1010".
    if (!postcode.isNullOrEmpty()) append(" $postcode")
    if (!country.isNullOrEmpty()) append(", $country")
}.trimStart(',').trim()
