/*
 * Gives listings bedroom and bathroom counts. When the field is not positive, the count falls back
 * to the first run of digits in the named attribute, and to 0 otherwise.
 */
@file:JvmName("PropertyListingUtil")

package nz.co.fenrevel.mapsearch.model

import nz.co.fenrevel.extensions.listing.property.attributeForName
import nz.co.fenrevel.wrapper.model.Listing

val Listing.actualBedrooms: Int
    get() = if (bedrooms > 0) bedrooms else attributeForName("bedrooms")?.value?.let { findNumber(it) }
        ?: 0

val Listing.actualBathrooms: Int
    get() = if (bathrooms > 0) bathrooms else attributeForName("bathrooms")?.value?.let { findNumber(it) }
        ?: 0

/**
 * For example, "2 + study" gives 2. A value with no digits gives null, which the getters turn into
 * 0.
 */
private fun findNumber(string: String) = Regex("""\d+""").find(string)?.value?.toInt()
