/*
 * Turns a Listing into the flat ListingCardUiData that a listing card displays, and keeps no state
 * between calls. mapListing copies the id, title, watchlist flag and price straight across and
 * derives the subtitle and image URL. It builds the characteristics from five private helpers in a
 * fixed order: bedrooms, bathrooms, parking, house area, then land area. Each helper returns null
 * when its figure should not be shown, and listOfNotNull drops those, so a card carries zero to
 * five characteristics in that order.
 */
package nz.co.fenrevel.mapsearch.ui

import nz.co.fenrevel.extensions.listing.property.isPropertyCommercial
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialForSale
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialToRent
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialLifestyle
import nz.co.fenrevel.extensions.listing.property.isPropertyRural
import nz.co.fenrevel.mapsearch.model.actualBathrooms
import nz.co.fenrevel.mapsearch.model.actualBedrooms
import nz.co.fenrevel.wrapper.model.Listing

object ListingCardUIDataMapper {
    /**
     * The subtitle comes from the address alone, so a null or empty address gives an empty string
     * rather than null. The image URL stays null when pictureHref is null, and replace swaps every
     * "thumb", not just the first.
     */
    fun mapListing(listing: Listing): ListingCardUiData =
        ListingCardUiData(
            listingId = listing.listingId,
            title = listing.title,
            subtitle =
                listOfNotNull(
                    listing.address,
                ).filter { it.isNotEmpty() }.joinToString(", ") { it.trim() },
            isOnWatchlist = listing.isOnWatchList,
            // Swap the thumbnail size for the larger search image
            imageUrl =
                listing.pictureHref
                    ?.replace("thumb", "SEARCHX2"),
            price = listing.priceDisplay,
            characteristics =
                listOfNotNull(
                    mapBedroom(listing),
                    mapBathroom(listing),
                    mapParking(listing),
                    mapHouseArea(listing),
                    mapLandArea(listing),
                ),
        )

    private fun mapBedroom(listing: Listing): PropertyCharacteristic? {
        val actualBedroomCount = listing.actualBedrooms
        return when {
            // Zero bedrooms becomes a studio with value 0.0 only on residential sale or rental
            // listings; on other listings zero falls through to null.
            actualBedroomCount == 0 &&
                (listing.isPropertyResidentialForSale || listing.isPropertyResidentialToRent) ->
                PropertyCharacteristic(PropertyCharacterType.STUDIO, 0.0)

            actualBedroomCount > 0 ->
                PropertyCharacteristic(
                    PropertyCharacterType.BEDROOM,
                    listing.actualBedrooms.toDouble(),
                )

            else -> null
        }
    }

    /**
     * Zero or negative bathroom counts leave the figure off the card.
     */
    private fun mapBathroom(listing: Listing): PropertyCharacteristic? =
        if (listing.actualBathrooms > 0) {
            PropertyCharacteristic(
                PropertyCharacterType.BATHROOM,
                listing.actualBathrooms.toDouble(),
            )
        } else {
            null
        }

    private fun mapParking(listing: Listing): PropertyCharacteristic? {
        val parkingCount = listing.totalParking
        // Commercial listings never show parking, whatever the count.
        return if (!listing.isPropertyCommercial && parkingCount != 0) {
            PropertyCharacteristic(
                PropertyCharacterType.PARKING,
                parkingCount.toDouble(),
            )
        } else {
            null
        }
    }

    private fun mapHouseArea(listing: Listing): PropertyCharacteristic? {
        val houseArea = listing.area
        return if (houseArea != 0) {
            PropertyCharacteristic(
                PropertyCharacterType.HOUSE_AREA,
                houseArea.toDouble(),
            )
        } else {
            null
        }
    }

    // Rural, lifestyle and large sections are shown in hectares, the rest in square metres
    private fun mapLandArea(listing: Listing): PropertyCharacteristic? {
        val landArea = listing.landArea
        return when {
            landArea == 0 -> null
            // Any land of 10_000 m² (one hectare) or more uses hectares taken from landAreaHa, so
            // 12_000 gives LAND_AREA_HA while 800 gives LAND_AREA_M 800.0.
            listing.isPropertyRural || listing.isPropertyResidentialLifestyle || landArea >= 10_000 ->
                PropertyCharacteristic(
                    PropertyCharacterType.LAND_AREA_HA,
                    listing.landAreaHa,
                )

            else ->
                PropertyCharacteristic(
                    PropertyCharacterType.LAND_AREA_M,
                    listing.landArea.toDouble(),
                )
        }
    }
}
