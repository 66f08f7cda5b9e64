package nz.co.fenrevel.platform.property.sold.analytics

/**
 * Converts a tracking reason name to its ID.
 * Returns -1 if the name is not recognized.
 */
fun reasonIdFromName(name: String): Int = when (name) {
    "I’m the owner (occupier)" -> 1
    "I’m the owner (landlord)" -> 2
    "I’m interested in buying it" -> 3
    "I’m renting here" -> 4
    "I’m just curious" -> 5
    else -> -1
}
