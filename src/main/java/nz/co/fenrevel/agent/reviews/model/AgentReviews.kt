/*
 * Snapshot of a paged review list, with counts, the current page and a loading flag.
 */
package nz.co.fenrevel.agent.reviews.model

/**
 * Every field has a default, so AgentReviews() is an empty, not-loading state.
 */
data class AgentReviews (
    val urlSlug: String = "",
    val totalCount: Int? = null,
    private val pageSize: Int? = null,
    private val totalPage: Int? = null,
    val page: Int? = null,
    val isLoading: Boolean = false,
    val list: List<AgentReviewUIData> = emptyList()
)
