/*
 * Sets the icon, the label text and a position number for each property attribute shown on a
 * listing, chosen by the listing's PropertyCategory. Each subclass picks its `order` with a `when`
 * over the category and returns null for every category it does not list. The same attribute can
 * therefore have different positions in different categories: PropertyType is 7 under FOR_SALE, 8
 * under RENT and 10 under FLATMATES. Subclasses that override valueOverrideRule turn a raw value
 * string into display text. Some ignore the value and return a fixed label, and others build the
 * text around it.
 */
package nz.co.fenrevel.torvinex.attributes

import nz.co.fenrevel.extensions.listing.property.PropertyCategory

sealed class PropertyIconAttribute : IconisedAttribute {
    /**
     * Several subclasses share one entry, so an Icon does not identify the subclass:
     * STREET_PARKING is used by StreetParking, ParkingIncluded and TotalParking, and PETS by Pets,
     * PetsConsent and PetsNO.
     */
    enum class Icon {
        NONE,
        BEDROOMS,
        BATHROOMS,
        FLOOR_AREA,
        LAND_AREA,
        STREET_PARKING,
        GARAGE_PARKING,
        PROPERTY_TYPE,
        HOME_INCOME,
        LOUNGES,
        PETS,
        SMOKERS,
        SMOKERS_NO, // Required to indicate smoking NOT allowed
        AVAILABILITY,
        FLATMATES,
        CARE,
        RVA,
        CV,
        COUPLES,
        BROADBAND,
        PRICE,
        STUDIES,
        ENSUITES,
        HAS_DECK,
        VIEW,
        TOILETS,
        DECADE_BUILT,
        WALL_MATERIAL,
        ROOF_MATERIAL,
        BUILDING_FOOTPRINT,
        CONTOUR,
        OWNERSHIP_TYPE
    }

    /**
     * Order 1 in each of the seven listed categories, so bedrooms lead FOR_SALE, RENT, FLATMATES
     * and RETIREMENT alike; any other category, such as COMMERCIAL_SALE, yields null.
     */
    data class Bedrooms(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP,
            PropertyCategory.FLATMATES,
            PropertyCategory.RETIREMENT,
            PropertyCategory.RENT -> 1

            else -> null
        }
        override val icon = Icon.BEDROOMS
    }

    /**
     * Gets 2 in the same seven categories as Bedrooms, the same value Broadband returns there, so
     * order alone does not separate the two.
     */
    data class Bathrooms(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP,
            PropertyCategory.FLATMATES,
            PropertyCategory.RETIREMENT,
            PropertyCategory.RENT -> 2

            else -> null
        }
        override val icon: Icon = Icon.BATHROOMS
    }

    /**
     * Unlike the other subclasses, category is private here; it is still a constructor property,
     * so it takes part in the generated equals and hashCode.
     */
    data class Toilets(
        private val category: PropertyCategory
    ) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2
            else -> null
        }
        override val icon: Icon = Icon.TOILETS
    }

    /**
     * Floor area comes first for the two commercial categories and third for the residential sale
     * ones; RENT and FLATMATES get null.
     */
    data class FloorArea(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP,
            PropertyCategory.RETIREMENT -> 3
            PropertyCategory.COMMERCIAL_SALE,
            PropertyCategory.COMMERCIAL_LEASE -> 1

            else -> null
        }
        override val icon: Icon = Icon.FLOOR_AREA
    }

    /**
     * Land area has three tiers: 4 for residential sale, 2 for commercial, and 1 for SECTIONS,
     * RURAL and LIFESTYLE_BARELAND, where it leads the list ahead of CapitalValue (2) and
     * PropertyType (3).
     */
    data class LandArea(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP -> 4

            PropertyCategory.COMMERCIAL_SALE,
            PropertyCategory.COMMERCIAL_LEASE -> 2

            PropertyCategory.SECTIONS,
            PropertyCategory.RURAL,
            PropertyCategory.LIFESTYLE_BARELAND -> 1

            else -> null
        }
        override val icon: Icon = Icon.LAND_AREA
    }

    /**
     * Under RENT street parking is 3, directly after Bedrooms (1) and Bathrooms/Broadband (2).
     */
    data class StreetParking(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP -> 5

            PropertyCategory.RENT -> 3

            else -> null
        }

        /**
         * The value is inserted as given, with no number check: "2" becomes "2 off street parks".
         */
        override fun valueOverrideRule(value: String): String? = "$value off street parks"

        override val icon: Icon = Icon.STREET_PARKING
    }

    data class GarageParking(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP -> 6
            // Follows StreetParking in both cases: 6 after 5 for sale, 4 after 3 for RENT.
            PropertyCategory.RENT -> 4
            else -> null
        }
        override val icon: Icon = Icon.GARAGE_PARKING
        /**
         * Same verbatim pattern as StreetParking: "1" becomes "1 garage parks".
         */
        override fun valueOverrideRule(value: String) = "$value garage parks"
    }

    /**
     * The only subclass with a non-null order in every category group shown here, and it sits at
     * or near the end of each: 4 of 4 for commercial, 3 of 3 for land, 10 for FLATMATES.
     */
    data class PropertyType(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP,
            PropertyCategory.RETIREMENT -> 7
            PropertyCategory.RENT -> 8
            PropertyCategory.COMMERCIAL_SALE,
            PropertyCategory.COMMERCIAL_LEASE -> 4
            PropertyCategory.SECTIONS,
            PropertyCategory.RURAL,
            PropertyCategory.LIFESTYLE_BARELAND -> 3
            PropertyCategory.FLATMATES -> 10

            else -> null
        }
        override val icon: Icon = Icon.PROPERTY_TYPE
    }

    data class HomeIncome(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP -> 8

            else -> null
        }
        override val icon: Icon = Icon.HOME_INCOME
    }

    /**
     * One of many subclasses that return 2 only for FOR_SALE; they all tie with Bathrooms and
     * Broadband in that category.
     */
    data class OwnershipType(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2

            else -> null
        }
        override val icon: Icon = Icon.OWNERSHIP_TYPE
    }

    data class Lounges(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP,
            PropertyCategory.RENT,
            PropertyCategory.FLATMATES -> 9
            else -> null
        }
        override val icon: Icon = Icon.LOUNGES
        /**
         * Non-numeric input is returned unchanged ("two" stays "two"); numbers get a suffix,
         * pluralised unless exactly 1: "1" gives "1 lounge", "0" and "3" give "0 lounges" and "3
         * lounges".
         */
        override fun valueOverrideRule(value: String): String? {
            val v = value.toIntOrNull() ?: return value
            return "$value lounge${if (v != 1) "s" else ""}"
        }
    }

    /**
     * Pets, PetsConsent and PetsNO share Icon.PETS and order 5 under RENT and FLATMATES; they
     * differ only in the fixed label, and each ignores the value it is passed.
     */
    data class Pets(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.RENT,
            PropertyCategory.FLATMATES -> 5

            else -> null
        }
        override val icon: Icon = Icon.PETS
        override fun valueOverrideRule(value: String) = "Pets OK"
    }

    /**
     * Ignores its value and always reads "Pets by consent".
     */
    data class PetsConsent(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.RENT,
            PropertyCategory.FLATMATES -> 5

            else -> null
        }
        override val icon: Icon = Icon.PETS
        override fun valueOverrideRule(value: String) = "Pets by consent"
    }

    /**
     * Ignores its value and always reads "No pets".
     */
    data class PetsNO(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.RENT,
            PropertyCategory.FLATMATES -> 5

            else -> null
        }
        override val icon: Icon = Icon.PETS
        override fun valueOverrideRule(value: String) = "No pets"
    }

    /**
     * Paired with SmokersNO at order 6; the two differ in icon as well as label, since SmokersNO
     * uses the separate SMOKERS_NO entry.
     */
    data class Smokers(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.RENT,
            PropertyCategory.FLATMATES -> 6

            else -> null
        }
        override val icon: Icon = Icon.SMOKERS
        override fun valueOverrideRule(value: String) = "Smokers OK"
    }

    data class SmokersNO(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.RENT,
            PropertyCategory.FLATMATES -> 6

            else -> null
        }
        override val icon: Icon = Icon.SMOKERS_NO
        override fun valueOverrideRule(value: String) = "No smokers"
    }

    /**
     * Position depends on category: 8 for FLATMATES (after ExistingFlatmates at 7), 7 for RENT, 6
     * for RETIREMENT (after RVAMember at 5).
     */
    data class Availability(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FLATMATES -> 8
            PropertyCategory.RENT -> 7
            PropertyCategory.RETIREMENT -> 6
            else -> null
        }
        override val icon: Icon = Icon.AVAILABILITY
    }

    data class ExistingFlatmates(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FLATMATES -> 7
            else -> null
        }
        override val icon: Icon = Icon.FLATMATES
        /**
         * Splits on the phrase, ignoring case, and parses what precedes it: "2 existing flatmates"
         * splits into "2 " and "s", giving "2 existing flatmates"; "1 Existing Flatmate" gives "1
         * existing flatmate". split always returns at least one piece, so input with no leading
         * number, including an empty string or "none", reaches the fallback text.
         */
        override fun valueOverrideRule(value: String): String? {
            // Removing the ending string part
            val v = value.split("existing flatmate", ignoreCase = true, limit = 2).firstOrNull()?.trim()?.toIntOrNull()
                ?: return "Unknown existing flatmates"
            return "$v existing flatmate${if (v != 1) "s" else ""}"
        }
    }

    data class ParkingIncluded(val category: PropertyCategory) : PropertyIconAttribute() {
        /**
         * Only ParkingIncluded, RVAMember and Couples set showIfNoOrNoneValue, and each sets it to
         * false.
         */
        override val showIfNoOrNoneValue: Boolean = false
        override val order: Int? = when (category) {
            PropertyCategory.FLATMATES -> 3
            else -> null
        }
        /**
         * Reuses the street-parking icon, but it is a separate attribute with its own fixed label
         * and only appears for FLATMATES, at order 3.
         */
        override val icon: Icon = Icon.STREET_PARKING
        override fun valueOverrideRule(value: String) = "Parking available"
    }

    /**
     * Carries Icon.NONE and has no label override; like the detail subclasses below, it is
     * positioned only for FOR_SALE, at 2.
     */
    data class None(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2
            else -> null
        }
        override val icon: Icon = Icon.NONE
    }

    data class HasDeck(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2
            else -> null
        }
        override val icon: Icon = Icon.HAS_DECK
    }

    data class BuildingFootprint(val category: PropertyCategory):PropertyIconAttribute(){
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2
            else -> null
        }
        override val icon = Icon.BUILDING_FOOTPRINT
    }

    data class RoofMaterial(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2
            else -> null
        }
        override val icon = Icon.ROOF_MATERIAL
    }

    data class WallMaterial(val category: PropertyCategory):PropertyIconAttribute(){
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2
            else -> null
        }
        override val icon = Icon.WALL_MATERIAL
    }

    /**
     * Price has no order in any category except FOR_SALE, where it ties at 2 with the other detail
     * attributes.
     */
    data class Price(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2
            else -> null
        }
        override val icon = Icon.PRICE
    }

    data class Studies(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2
            else -> null
        }
        override val icon = Icon.STUDIES
    }

    data class Contour(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2
            else -> null
        }
        override val icon = Icon.CONTOUR
    }

    data class DecadeBuilt(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2
            else -> null
        }
        override val icon = Icon.DECADE_BUILT
    }

    data class Ensuites(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2
            else -> null
        }
        override val icon = Icon.ENSUITES
    }

    data class View(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE -> 2
            else -> null
        }
        override val icon = Icon.VIEW
    }

    data class CareService(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.RETIREMENT -> 4
            else -> null
        }
        override val icon: Icon = Icon.CARE
        /**
         * Case-insensitive substring test: "Yes" or "yes please" give "Has care services", while
         * anything without "yes", such as "No" or an empty string, gives "Has no care services".
         */
        override fun valueOverrideRule(value: String) =
            "Has ${if (value.contains("yes", true)) "" else "no "}care services"
    }

    /**
     * Ignores its value and shows a fixed label; it is placed only for RETIREMENT, at 5, between
     * CareService (4) and Availability (6).
     */
    data class RVAMember(val category: PropertyCategory) : PropertyIconAttribute() {
        override val showIfNoOrNoneValue: Boolean = false
        override val order: Int? = when (category) {
            PropertyCategory.RETIREMENT -> 5
            else -> null
        }
        override val icon: Icon = Icon.RVA
        override fun valueOverrideRule(value: String) = "RVA member"
    }

    /**
     * Capital value follows the area attributes: 3 after FloorArea and LandArea for commercial, 2
     * after LandArea for land categories.
     */
    data class CapitalValue(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.COMMERCIAL_LEASE,
            PropertyCategory.COMMERCIAL_SALE -> 3

            PropertyCategory.SECTIONS,
            PropertyCategory.RURAL,
            PropertyCategory.LIFESTYLE_BARELAND -> 2

            else -> null
        }
        override val icon: Icon = Icon.CV
    }

    data class Couples(val category: PropertyCategory) : PropertyIconAttribute() {
        override val showIfNoOrNoneValue: Boolean = false
        override val order: Int? = when (category) {
            PropertyCategory.FLATMATES -> 4
            else -> null
        }
        override val icon = Icon.COUPLES
        /**
         * The value is inserted verbatim after the word, so "OK" gives "Couples OK".
         */
        override fun valueOverrideRule(value: String) = "Couples $value"
    }

    /**
     * Placed at 2 in the same seven categories as Bathrooms and Bedrooms.
     */
    data class Broadband(val category: PropertyCategory) : PropertyIconAttribute() {
        override val order: Int? = when (category) {
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP,
            PropertyCategory.FLATMATES,
            PropertyCategory.RETIREMENT,
            PropertyCategory.RENT -> 2

            else -> null
        }
        override val icon: Icon = Icon.BROADBAND
    }

    /**
     * A singleton with no category: its order is a fixed non-null 2 whatever the listing type,
     * unlike every data class above.
     */
    object TotalParking : PropertyIconAttribute() {
        override val order: Int = 2
        override val icon: Icon = Icon.STREET_PARKING
        /**
         * Verbatim insertion again: "3" gives "3 total parking".
         */
        override fun valueOverrideRule(value: String) = "$value total parking"
    }
}
