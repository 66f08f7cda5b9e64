/*
 * Holds one card's text, links, priority, optional color and kind; only subtitle can change after
 * creation.
 */
package nz.co.fenrevel.property.partnercards

data
class PartnerCardUIData(
        val callToActionUrl: String?,
        val logoUrl: String?,
        val analyticsEventName: String?,
        val title: String,
        var subtitle: String?,
        val priority: Int,
        val color: Int? = null,
        val type: PartnerCardType
)
