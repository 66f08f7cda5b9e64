/*
 * Turns the raw agent-updates response into at most three UI items. The data source call is
 * wrapped by getAPIResult, and parse maps the result. Updates with a null or blank message are
 * dropped, and the rest get trimmed text and a friendly time-ago label.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.data

import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.model.AgentUpdateUIData
import nz.co.fenrevel.shared.date.TimeAgoMode
import nz.co.fenrevel.shared.date.parseServerDate
import nz.co.fenrevel.shared.date.timeAgo
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

class AgentUpdatesRepositoryImpl(private val dataSource: AgentUpdatesDataSource) : AgentUpdatesRepository {

    override suspend fun fetchAgentUpdates(listingId: String): List<AgentUpdateUIData> {
        // A null updates list becomes empty. For example, five updates with one blank message map
        // to four items, and take(3) keeps the first three in server order.
        return getAPIResult {
            dataSource.fetchAgentUpdates(listingId)
        }
            .parse { result ->
                result.updates
                    .orEmpty()
                    .filter { response -> !response.message.isNullOrBlank() }
                    .map { response ->
                        AgentUpdateUIData(
                            message = response.message.orEmpty().trim(),
                            agentImageUrl = response.photo,
                            timeAgo = response.date.parseServerDate().timeAgo(TimeAgoMode.Friendly)
                        )
                    }.take(3)
            }
    }
}
