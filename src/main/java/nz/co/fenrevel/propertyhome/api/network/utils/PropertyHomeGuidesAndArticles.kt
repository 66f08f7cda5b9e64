/*
 * Holds the raw configuration text that the data store parses into guides and articles.
 */
package nz.co.fenrevel.propertyhome.api.network.utils

data class PropertyHomeGuidesAndArticles(
    val configData: String,
)
