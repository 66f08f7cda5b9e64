/*
 * Holds what the non-rental contact bar needs: the advertiser kind and an optional agent index.
 */
package nz.co.fenrevel.propertylistingdetails.ui.stickybar

/**
 * Who the listing's sticky contact bar calls: the listing's agents (all of them when agentIndex is
 * null) or the private advertiser.
 */
data class StickyBarUiData(
    val type: AdvertiserStickyType,
    val agentIndex: Int? = null,
)

enum class AdvertiserStickyType {
    AGENT,
    PRIVATE,
}
