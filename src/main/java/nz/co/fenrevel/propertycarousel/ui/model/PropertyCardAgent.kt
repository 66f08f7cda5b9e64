/*
 * Pairs an agent's name with the URL of their photo.
 */
package nz.co.fenrevel.propertycarousel.ui.model

public data class PropertyCardAgent(
    val photoUrl: String,
    val name: String,
)
