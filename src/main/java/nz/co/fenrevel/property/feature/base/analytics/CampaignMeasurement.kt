/*
 * Optional campaign tracking values; each null field is left out of URLs.
 */
package nz.co.fenrevel.property.feature.base.analytics

data class CampaignMeasurement(
    val campaign: String? = null,
    val source: String? = null,
    val medium: String? = null,
    val term: String? = null,
    val content: String? = null
)
