package nz.co.fenrevel.property.listingdetails.network.client

/**
 * Base URL of the listing details API, taken from the wrapper's current environment.
 */
data class PropertyListingDetailsAPIEnvironment(val url: String)
