/*
 * Holds the display value and display name of one recent search refinement.
 */
package nz.co.fenrevel.propertysearch.api.model

data class RecentSearchAttribute(
    val displayValue: String?,
    val displayName: String?
)
