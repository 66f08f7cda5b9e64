/*
 * Maps a numeric section type and one property's details to the model for one insights details
 * section. It creates one transformer per section kind along with the instance. Each call
 * dispatches to the matching transformer and hands it the resource resolver taken from the parent
 * presenter.
 */
package nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.property.feature.base.util.ResourceResolver
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData
import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsDetailsPresenter
import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyDataDetails

class SectionDataTransformer(private val parent: MVPPresenter<*>) {

    private val headerSectionTransformer = HeaderSectionTransformer()
    private val estimatesSectionTransformer = EstimatesSectionTransformer()
    private val historySectionTransformer = HistorySectionTransformer()
    private val footerSectionTransformer = FooterSectionTransformer()
    private val detailsSectionTransformer = DetailsSectionTransformer()
    private val findAgentSectionTransformer = FindAgentSectionTransformer()

    fun toSectionData(sectionType: Int, propertyDataDetails: PropertyDataDetails): InsightSectionData? {
        // The parent must be an InsightsDetailsPresenter; any other MVPPresenter makes this cast
        // throw ClassCastException on every call.
        val resourceResolver: ResourceResolver = (parent as InsightsDetailsPresenter).resourceResolver
        // Only types 0 to 4 and 6 have transformers, so 5 and any other value return null. For
        // example, toSectionData(5, details) gives null, and callers must handle the missing
        // section.
        return when (sectionType) {
            0 -> headerSectionTransformer.toSectionData(propertyDataDetails, resourceResolver)
            1 -> estimatesSectionTransformer.toSectionData(propertyDataDetails, resourceResolver)
            2 -> historySectionTransformer.toSectionData(propertyDataDetails, resourceResolver)
            3 -> detailsSectionTransformer.toSectionData(propertyDataDetails, resourceResolver)
            4 -> footerSectionTransformer.toSectionData(propertyDataDetails, resourceResolver)
            6 -> findAgentSectionTransformer.toSectionData(propertyDataDetails, resourceResolver)
            else -> null
        }
    }
}
