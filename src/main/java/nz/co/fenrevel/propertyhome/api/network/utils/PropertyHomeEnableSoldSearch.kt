/*
 * Holds the flag that decides whether a Sold category is offered.
 */
package nz.co.fenrevel.propertyhome.api.network.utils

data class PropertyHomeEnableSoldSearch(
    val isSoldSearchEnabled: Boolean,
)
