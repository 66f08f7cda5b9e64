/*
 * Bundles a section subtitle with separate sale and rental estimate sets into one insight section
 * that reports view type 1.
 */
package nz.co.fenrevel.property.feature.insightsdetails.data

data class EstimateSectionData(
    val subtitle: String?,
    val saleEstimateData: EstimateData,
    val rentalEstimateData: EstimateData,
) : InsightSectionData {
    companion object {
        const val VIEW_TYPE_ESTIMATE = 1
    }

    override fun getViewType(): Int = VIEW_TYPE_ESTIMATE
}
