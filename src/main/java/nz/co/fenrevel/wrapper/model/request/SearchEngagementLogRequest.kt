/*
 * Reports an engagement event on a search query as a JSON body; both the query id and the event
 * type are required.
 */
package nz.co.fenrevel.wrapper.model.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class SearchEngagementLogRequest @JsonCreator constructor(
        @JsonProperty("SearchQueryId") private val searchQueryId: String,
        @JsonProperty("EventType") private val EventType: String
)
