package nz.co.fenrevel.propertyhome.api.network.utils.client

/**
 * The API host that the home feed's recommendations come from: the wrapper's environment URL.
 */
data class PropertyHomeApiEnvironment(val url: String)
