package nz.co.fenrevel.property.soldsearch.network.client

/**
 * Base URL of the sold search API, taken from the wrapper's current environment.
 */
data class PropertySoldSearchApiEnvironment(val url: String)
