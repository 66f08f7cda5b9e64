package nz.co.fenrevel.agent.reviews.network.api.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Object containing a collection of reviews
 *
 * @property [totalCount] The total number of available items in a collection, disregarding any paging
 * @property [pageSize] The page size for the returned result
 * @property [totalPage] The total number of paged items available
 * @property [page] The page number for the returned result
 * @property [totalCountTruncated] A value indicating whether the total count is truncated.
 * @property [list] The returned collection of reviews and testimonials
 */
@Serializable
@Instrumented
data class AgentReviewsResponse(
    @SerialName("TotalCount") val totalCount: Int? = null,
    @SerialName("PageSize") val pageSize: Int? = null,
    @SerialName("TotalPages") val totalPage: Int? = null,
    @SerialName("Page") val page: Int? = null,
    @SerialName("TotalCountTruncated") val totalCountTruncated: Boolean? = null,
    @SerialName("List") val list: List<RMAListItem?>? = null,
)
