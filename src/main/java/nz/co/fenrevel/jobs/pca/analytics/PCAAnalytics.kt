/*
 * Defines four jobs PCA analytics events that carry the same four string fields.
 * PCAAnalytics_GeneratedAnalyticsEvent turns each of them into a LoggableEvent.
 */
package nz.co.fenrevel.jobs.pca.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

/**
 * Every subclass reports lineOfBusiness as jobs. A new subclass also needs its own branch in the
 * generated provider, or converting it throws IllegalArgumentException.
 */
sealed class PCAAnalytics : AnalyticsEvent, BusinessLineProvider {

  override val lineOfBusiness: String = "jobs"

  data class JobsPcaSearchJobsTop(
      val region: String,
      val categoryLevel1: String,
      val categoryLevel2: String,
      val screenName: String,
  ) : PCAAnalytics()

  data class JobsPcaSearchJobsBottom(
      val region: String,
      val categoryLevel1: String,
      val categoryLevel2: String,
      val screenName: String,
  ) : PCAAnalytics()

  data class JobsPcaSearchSalaries(
      val region: String,
      val categoryLevel1: String,
      val categoryLevel2: String,
      val screenName: String,
  ) : PCAAnalytics()

  data class JobsPcaShare(
      val region: String,
      val categoryLevel1: String,
      val categoryLevel2: String,
      val screenName: String,
  ) : PCAAnalytics()
}
