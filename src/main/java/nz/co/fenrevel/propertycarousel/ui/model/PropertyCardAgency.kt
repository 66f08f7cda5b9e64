/*
 * Pairs an agency's name with the URL of its logo.
 */
package nz.co.fenrevel.propertycarousel.ui.model

public data class PropertyCardAgency(
    val logoUrl: String,
    val name: String,
)
