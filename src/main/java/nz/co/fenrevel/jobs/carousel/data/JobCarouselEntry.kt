package nz.co.fenrevel.jobs.carousel.data

import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob

/**
 * One card of the jobs carousel: a recommended or similar job.
 */
data class JobCarouselEntry(val job: RecommendedJob)
