/*
 * Builds the rows for a property listing's details section from raw key/value attributes.
 * mapAttributesToIconisedAttribute gives each known key an icon for the listing's category, splits
 * the combined pets-and-smokers row into two rows, and hides icon-less rows and "no"/"none"
 * answers. addBroadBandAttribute appends a row listing the available broadband types, and
 * createTotalParkingAttributes adds up the parking counts. Because createTotalParkingAttributes
 * finds parking rows by their icon type, it only works on output from
 * mapAttributesToIconisedAttribute. pullAttributesForDisplay returns a fixed, ordered set of keys
 * for flatmates and retirement listings.
 */
package nz.co.fenrevel.propertylistingdetails.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.extensions.listing.property.PropertyCategory
import nz.co.fenrevel.torvinex.attributes.DetailsAttribute
import nz.co.fenrevel.torvinex.attributes.PropertyIconAttribute
import nz.co.fenrevel.wrapper.model.BroadbandTechnology

@Instrumented
object PropertyAttributeMapper {

    /**
     * If there is data present about broadband technologies, add it to attributes
     * Not iconised
     */
    fun addBroadBandAttribute(
        attributes: List<DetailsAttribute>,
        broadbandTechnologies: List<BroadbandTechnology>?,
    ): List<DetailsAttribute> = broadbandTechnologies?.let { broadband ->
        broadband
            .filter { it.availability.equals("available", true) }
            .map { it.name }.joinToString(", ")
    }?.takeIf { bb ->
        bb.isNotEmpty()
    }?.let { broadband ->
        val broadbandInfoAttribute = DetailsAttribute(
            "broadband_in_the_area",
            "Broadband in the area",
            broadband,
            dialogDetails = Pair(
                first = "Broadband in the area",
                second = "This information is provided by a third-party. It is intended to give an indication of the broadband options in the area and may not be exact. Please check with the listing advertiser.",
            ),
        )
        // The input list is never changed: a copy gets the new row at the end. The caller's list
        // is returned unchanged when the technology list is null, has no entry marked "available"
        // (case-insensitive), or joins to an empty string. For example, entries A available, B
        // unavailable and C AVAILABLE give the value "A, C".
        attributes.toMutableList()
            .also { it.add(broadbandInfoAttribute) }.toList()
    } ?: attributes

    /**
     * Outputs have the same order as the inputs, except that a split pets/smokers pair goes at the
     * end. With showNoIconAttributes false, every returned row has a non-null icon.
     */
    fun mapAttributesToIconisedAttribute(
        attributes: List<DetailsAttribute>,
        category: PropertyCategory,
        showNoIconAttributes: Boolean = false,
    ): List<DetailsAttribute> {
        val mapped = attributes.map {
            // Each attribute is copied with an icon that depends only on its exact, case-sensitive
            // key. Unknown keys get a null icon, and any icon the input already had is replaced.
            it.copy(
                iconisedAttribute = when (it.key) {
                    "property_type", "property_use" -> PropertyIconAttribute.PropertyType(category)
                    "garage_parking" -> PropertyIconAttribute.GarageParking(category)
                    "bedrooms" -> PropertyIconAttribute.Bedrooms(category)
                    "bathrooms" -> PropertyIconAttribute.Bathrooms(category)
                    "floor_area" -> PropertyIconAttribute.FloorArea(category)
                    "off-street_parking" -> PropertyIconAttribute.StreetParking(category)
                    "price" -> PropertyIconAttribute.Price(category)
                    "rateable_value_(rv)" -> PropertyIconAttribute.CapitalValue(category)
                    "Lounge", "lounges" -> PropertyIconAttribute.Lounges(category)
                    "available", "availability" -> PropertyIconAttribute.Availability(category)
                    "land_area" -> PropertyIconAttribute.LandArea(category)
                    "pets_and_smokers" -> PropertyIconAttribute.Smokers(category)
                    "current_flatmates" -> PropertyIconAttribute.ExistingFlatmates(category)
                    "couples_ok" -> PropertyIconAttribute.Couples(category)
                    "care_services_available?" -> PropertyIconAttribute.CareService(category)
                    "are_you_a_rva_member?" -> PropertyIconAttribute.RVAMember(category)
                    "home_income" -> PropertyIconAttribute.HomeIncome(category)
                    "broadband_in_the_area" -> PropertyIconAttribute.Broadband(category)
                    "parking_included" -> PropertyIconAttribute.ParkingIncluded(category)
                    else -> null
                },
            )
        }.toMutableList()

        // Split the combined pets and smokers attribute into a pets one and a smokers one
        mapped.firstOrNull { it.key == "pets_and_smokers" }?.let { petsAndSmokers ->
            mapped.add(
                petsAndSmokers.copy(
                    iconisedAttribute = mapPetsAttribute(petsAndSmokers.value, category),
                ),
            )
            // Both new rows keep the key "pets_and_smokers" and the original value; only their
            // icons differ. The pets icon comes first, then the smokers icon. Only the first
            // matching row is split.
            mapped.add(
                petsAndSmokers.copy(
                    iconisedAttribute = mapSmokersAttribute(petsAndSmokers.value, category),
                ),
            )
            // remove drops the first element equal to the original row, which sits before the two
            // appended copies, so the copies stay.
            mapped.remove(petsAndSmokers)
        }

        // Returns every row unfiltered, including rows with a null icon and rows whose value is
        // "no" or "none".
        if (showNoIconAttributes) {
            return mapped
        }

        return mapped.filter { attr ->
            val iconisedAttribute = attr.iconisedAttribute
            // Because && binds tighter than ||, a row stays when it has an icon and its value is
            // neither "no" nor "none" (case-insensitive), or when its icon has showIfNoOrNoneValue
            // set. For example, a value of "None" is dropped unless that flag is true.
            iconisedAttribute != null &&
                (
                    !attr.value.equals("no", true) &&
                        !attr.value.equals("none", true) ||
                        iconisedAttribute.showIfNoOrNoneValue
                    )
        }
    }

    /**
     * The rows are found by icon type, not by key. The first match of each type is used.
     */
    fun createTotalParkingAttributes(attributes: List<DetailsAttribute>): DetailsAttribute? {
        val streetParking = attributes.find {
            it.iconisedAttribute is PropertyIconAttribute.StreetParking
        }
        val garageParking = attributes.find {
            it.iconisedAttribute is PropertyIconAttribute.GarageParking
        }

        // Extract only numbers before doing calculations
        val streetParkingValue = streetParking?.value?.filter {
            // Keeps digits only, so "2 spaces" becomes "2". A value with no digits becomes "", and
            // toIntOrNull then turns that into 0.
            it.isDigit()
        }
        val garageParkingValue = garageParking?.value?.filter {
            it.isDigit()
        }

        // A missing row, a row with no digits, or a number too large for Int counts as 0.
        val streetParkingCount = streetParkingValue?.toIntOrNull() ?: 0
        val garageParkingCount = garageParkingValue?.toIntOrNull() ?: 0

        // For example, a street value of "2" and a garage value of "1 garage" give 3.
        val totalParking = streetParkingCount + garageParkingCount

        // The row is also omitted when both counts are missing or unreadable.
        return if (totalParking == 0) {
            // No parking, no attribute.
            null
        } else {
            DetailsAttribute(
                "total_parking",
                "Total Parking",
                totalParking.toString(),
                iconisedAttribute = PropertyIconAttribute.TotalParking,
            )
        }
    }

    /**
     * The checks run in order and match case-insensitively anywhere in the value. Text such as
     * "pets by consent" gives the consent icon, and anything unmatched gives the "no" icon.
     */
    private fun mapPetsAttribute(
        value: String,
        category: PropertyCategory,
    ): PropertyIconAttribute = when {
        // Pets OK
        value.contains("pets ok", true) -> PropertyIconAttribute.Pets(
            category,
        )
        // Pets and smokers ok
        value.contains("pets and smokers ok", true) -> PropertyIconAttribute.Pets(
            category,
        )
        // Pets negotiable or by consent
        value.contains("pets negotiable", true) ||
            value.contains("pets by consent", true) -> PropertyIconAttribute.PetsConsent(
            category,
        )
        // Fall back - No
        else -> PropertyIconAttribute.PetsNO(category)
    }

    /**
     * "pets and smokers ok" contains "smokers ok", so it also gets the smokers icon.
     */
    private fun mapSmokersAttribute(
        value: String,
        category: PropertyCategory,
    ): PropertyIconAttribute = when {
        // Smokers OK, or smokers and pets
        value.contains("smokers ok", true) -> PropertyIconAttribute.Smokers(
            category,
        )
        // Fall back - no
        else -> PropertyIconAttribute.SmokersNO(category)
    }

    /**
     * Returns only the listed keys, in list order. Other categories get an empty list.
     */
    fun pullAttributesForDisplay(
        attributes: List<DetailsAttribute>,
        category: PropertyCategory,
    ): List<DetailsAttribute> {
        val keyAttributes = when (category) {
            PropertyCategory.FLATMATES -> listOf(
                "additional_costs",
                "current_flatmates",
                "ideal_flatmates",
            )
            PropertyCategory.RETIREMENT -> listOf(
                "in_the_village",
            )
            else -> listOf()
        }

        // Sorting by each key's position in keyAttributes sets the display order. For example,
        // with flatmates, "ideal_flatmates" comes after "current_flatmates" whatever the input
        // order. Duplicate keys are all kept.
        return attributes.filter { keyAttributes.contains(it.key) }
            .sortedBy { keyAttributes.indexOf(it.key) }
    }

}
