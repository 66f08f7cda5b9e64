/*
 * Pulls a number from the current_flatmates attribute of flatmates-wanted listings. For "3
 * people", group 1 of the regex is "3", giving 3. Other listings, a missing attribute or text
 * without digits followed by whitespace all give null.
 */
package nz.co.fenrevel.property.feature.watchlist.util

import nz.co.fenrevel.property.feature.watchlist.listing.model.*
import nz.co.fenrevel.wrapper.model.Listing

fun Listing.flatmatesAttributeValue(): Int? =
    if (this.isFlatmatesWanted) {
        this.attributeValueForName("current_flatmates")?.let { flatmatesString ->
            """(\d+)(\s+)(.*)""".toRegex().findMatchingGroupFromString(flatmatesString, 1)
                ?.let { digits ->
                    digits.toInt()
                }
        }
    } else {
        null
    }
