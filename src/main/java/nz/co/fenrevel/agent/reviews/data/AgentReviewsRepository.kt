/*
 * Fetches an agent's reviews and testimonials through a Retrofit-created API and maps them into
 * AgentReviews, for one slug or many. The single-slug suspend call wraps the request with
 * getAPIResult and hands the results, with the slug, to mapReviewsAndTestimonials. The multi-slug
 * call runs that suspend call per slug inside a channelFlow and emits a Success or Error for each.
 */
package nz.co.fenrevel.agent.reviews.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import nz.co.fenrevel.agent.reviews.model.AgentReviews
import nz.co.fenrevel.agent.reviews.network.api.AgentReviewsApi
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse
import retrofit2.Retrofit

@Instrumented
class AgentReviewsRepository(private val retrofit: Retrofit) {
    /**
     * Created on first access, so no Retrofit service is built until a request is made.
     */
    private val agentReviewsApi: AgentReviewsApi by lazy { retrofit.create(AgentReviewsApi::class.java) }

    suspend fun getAgentReviews(
        urlSlug: String,
        rows: Int = 25,
        page: Int,
        memberEmailAddress: String? = null,
    ): AgentReviews =
        getAPIResult {
            agentReviewsApi.getReviewAndTestimonials(
                urlSlug,
                rows,
                page,
                memberEmailAddress,
            )
        }.parse { results ->
            mapReviewsAndTestimonials(urlSlug, results)
        }

    /**
     * Results arrive in completion order, not slug order; the flow completes once every launched
     * request has sent, and an empty list completes it with no emissions.
     */
    fun fetchAndMapAgentReviews(
        agentSlugs: List<String>,
        rows: Int = 25,
        page: Int = 1,
    ): Flow<AgentReviewResult> =
        channelFlow {
            // Each slug is fetched concurrently; a failure is emitted as an Error result for that slug.
            agentSlugs.forEach { slug ->
                launch {
                    try {
                        val reviews = this@AgentReviewsRepository.getAgentReviews(slug, rows, page)
                        reviews.let {
                            send(AgentReviewResult.Success(slug, it))
                        }
                    } catch (e: Exception) {
                        send(AgentReviewResult.Error(slug, e))
                    }
                }
            }
        }

    @Instrumented
    sealed class AgentReviewResult {
        @Instrumented
        data class Success(val slug: String, val reviews: AgentReviews) : AgentReviewResult()

        @Instrumented
        data class Error(val slug: String, val throwable: Throwable) : AgentReviewResult()
    }
}
