/*
 * Holds one set of estimate figures, all optional and null by default, as strings plus an integer
 * accuracy rating.
 */
package nz.co.fenrevel.property.feature.insightsdetails.data

data class EstimateData(
    val subtitle: String? = null,
    val lowEstimate: String? = null,
    val medEstimate: String? = null,
    val highEstimate: String? = null,
    val accuracyRating: Int? = null,
)
