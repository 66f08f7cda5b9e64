/*
 * Gives top-level forms of the Listing helpers, each forwarding to the member function of the same
 * name. It also joins address and suburb, trimming each part and dropping null or blank ones.
 */
package nz.co.fenrevel.extensions.listing.property

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Forms of the listing helpers that take the listing as an argument.
 */
fun getUrlPath(listing: Listing): String = listing.getUrlPath()

/**
 * Null whenever the listing's own helper returns no open-home location.
 */
fun generateOpenHomeLocation(listing: Listing): Pair<String, String>? = listing.generateOpenHomeLocation()

fun allowAppraisalRequest(listing: Listing): Boolean = listing.allowAppraisalRequest()

/**
 * Address and suburb, e.g. "12 Queen St, Ponsonby", leaving out a missing part.
 */
fun getAddressAndSuburb(listing: Listing): String =
    listOfNotNull(listing.address, listing.suburb).map { it.trim() }.filter { it.isNotEmpty() }.joinToString(", ")
