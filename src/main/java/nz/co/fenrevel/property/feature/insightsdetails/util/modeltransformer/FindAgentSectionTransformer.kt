/*
 * Builds the find-agent section model for the insights details list. toSectionData uses neither
 * the property details nor the resource resolver, and returns a new FindAgentSectionData on each
 * call.
 */
package nz.co.fenrevel.property.feature.insightsdetails.util.modeltransformer

import nz.co.fenrevel.property.feature.base.util.ResourceResolver
import nz.co.fenrevel.property.feature.insightsdetails.data.FindAgentSectionData
import nz.co.fenrevel.property.feature.insightsdetails.data.InsightSectionData
import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyDataDetails

class FindAgentSectionTransformer {

    fun toSectionData(
        propertyDataDetails: PropertyDataDetails,
        resourceResolver: ResourceResolver?
    ): InsightSectionData {
        return FindAgentSectionData()
    }
}
