package nz.co.fenrevel.feature.property.pointofinterest.config

/**
 * Joined into one comma-separated string, e.g. "0350-5748-3399-,0350-5748-3400-,0350-5748-9120-".
 */
internal val categoriesForLDPComponent = listOf(
    "0350-5748-3399-",
    "0350-5748-3400-",
    "0350-5748-9120-"
).joinToString(",")
