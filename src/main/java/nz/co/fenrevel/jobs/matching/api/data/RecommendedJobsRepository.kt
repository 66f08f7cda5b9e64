package nz.co.fenrevel.jobs.matching.api.data

import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJobs

/**
 * The jobs recommended to the member; the search results show them in a strip.
 */
interface RecommendedJobsRepository {

    suspend fun getRecommendedJobs(): RecommendedJobs
}
