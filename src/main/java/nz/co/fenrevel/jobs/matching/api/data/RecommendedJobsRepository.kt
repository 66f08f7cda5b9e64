package nz.co.fenrevel.jobs.matching.api.data

/**
 * Marker interface with no members; implementations define the actual operations.
 */
interface RecommendedJobsRepository
