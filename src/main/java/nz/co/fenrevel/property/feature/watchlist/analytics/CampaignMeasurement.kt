/*
 * Holds optional campaign attribution values, and each null field is left out of built URLs.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

data class CampaignMeasurement(
    val campaign: String? = null,
    val source: String? = null,
    val medium: String? = null,
    val term: String? = null,
    val content: String? = null
)
