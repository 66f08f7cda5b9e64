/*
 * An insight section carrying no data of its own that reports view type 6.
 */
package nz.co.fenrevel.property.feature.insightsdetails.data

class FindAgentSectionData : InsightSectionData {
    companion object {
        const val VIEW_TYPE_FIND_AGENT_BUTTON = 6
    }

    override fun getViewType(): Int = VIEW_TYPE_FIND_AGENT_BUTTON
}
