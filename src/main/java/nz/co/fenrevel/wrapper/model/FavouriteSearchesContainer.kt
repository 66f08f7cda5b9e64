package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One page of a member's saved searches.
 */
@Instrumented
data class FavouriteSearchesContainer @JsonCreator constructor(
    @JsonProperty("TotalCount") val totalCount: Int = 0,
    @JsonProperty("Page") val page: Int = 0,
    @JsonProperty("PageSize") val pageSize: Int = 0,
    @JsonProperty("FavouriteSearches") val favouriteSearches: List<FavouriteSearch>? = null
)
