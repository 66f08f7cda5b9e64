/*
 * Derives display values for a Listing: four info chips, a comma-joined address and a compact
 * price label. The Price chip reuses displayPrice, which parses amounts through
 * String.formatNumber.
 */
package nz.co.fenrevel.propertyhome.extensions

import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils.SuggestedForYouInfoType
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Always yields Bed, Bath, Parking and Price in that order; a zero count becomes an empty value
 * instead of being left out.
 */
internal val Listing.propertyOptions: List<SuggestedForYouInfoType>
    get() {
        return buildList {
            add(SuggestedForYouInfoType.Bed(value = if (this@propertyOptions.bedrooms == 0) "" else this@propertyOptions.bedrooms.toString()))
            add(SuggestedForYouInfoType.Bath(value = if (this@propertyOptions.bathrooms == 0) "" else this@propertyOptions.bathrooms.toString()))
            add(SuggestedForYouInfoType.Parking(value = if (this@propertyOptions.totalParking != 0) this@propertyOptions.totalParking.toString() else ""))
            add(SuggestedForYouInfoType.Price(value = this@propertyOptions.displayPrice))
        }
    }

internal val Listing.fullAddress: String
    get() {
        // Null parts are dropped and empty ones are filtered out before trimming, then the rest
        // are joined with a comma and a space.
        return listOfNotNull(address, suburb, region).filter {
            it.isNotEmpty()
        }.joinToString(", ") {
            it.trim()
        }
    }

// Shortens the listing's price text into a compact label based on its leading phrase.
internal val Listing.displayPrice: String
    get() {
        val price = priceDisplay.trim()
        return when {
            price.startsWith("Enquiries over") -> {
                // Text after the first dollar sign is reformatted, so "Enquiries over $750,000"
                // becomes "750K +"; a remainder that is not numeric gives an empty number.
                price.substring(price.indexOf('$') + 1)
                    .formatNumber() + " +"
            }

            price.startsWith("Asking price") -> {
                price.substring(price.indexOf('$') + 1)
                    .formatNumber()
            }

            price.startsWith("Price by negotiation") -> {
                "Negotiate"
            }

            price.startsWith("For sale by") -> {
                "Sale, ${Regex("\\d+ \\w+").find(price)?.value ?: ""}"
            }

            price.startsWith("Deadline sale by") -> {
                "Deadline sale, ${Regex("\\d+ \\w+").find(price)?.value ?: ""}"
            }

            price.startsWith("Auction on") -> {
                "Auction on ${Regex("\\d+ \\w+").find(price)?.value ?: ""}"
            }

            else -> ""
        }
    }
