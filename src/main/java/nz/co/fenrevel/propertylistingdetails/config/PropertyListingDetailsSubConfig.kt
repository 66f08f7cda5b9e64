package nz.co.fenrevel.propertylistingdetails.config

/**
 * Category prefixes joined by commas with no spaces, each keeping its trailing hyphen, so the
 * result is one string like "0350-5748-3399-,0350-5748-3400-,...".
 */
internal val categoriesForPropertyFiles = listOf(
    "0350-5748-3399-",
    "0350-5748-3400-",
    "0350-5748-9120-",
    "0350-0100-5746-",
    "0350-0100-",
    "0350-0100-5747-"
).joinToString(
    /* separator = */ ","
)

/**
 * Same joining as above over the first three prefixes only; the trailing comma in the list adds no
 * empty entry.
 */
internal val categoriesForAgentUpdates = listOf(
    "0350-5748-3399-",
    "0350-5748-3400-",
    "0350-5748-9120-",
).joinToString(
    /* separator = */ ","
)
