/*
 * Holds the raw configuration text that the data store parses into action buttons.
 */
package nz.co.fenrevel.propertyhome.api.network.utils

data class PropertyHomeActionButtons(
    val configData: String,
)
