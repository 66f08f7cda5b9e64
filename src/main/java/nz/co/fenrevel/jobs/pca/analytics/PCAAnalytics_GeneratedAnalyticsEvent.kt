package nz.co.fenrevel.jobs.pca.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class PCAAnalytics_GeneratedAnalyticsEvent : LoggableEventProvider {
  /**
   * Event name falls back to a fixed snake_case string when key is null; properties drop null
   * values, so all four keys appear only when every field is present.
   */
  public override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent =
      when (event) {
        is PCAAnalytics.JobsPcaSearchJobsBottom -> LoggableEvent(
            eventName = event.key ?: "jobs_pca_search_jobs_bottom",
            properties = listOfNotNull(
                event.region?.let { "region" to it },
                event.categoryLevel1?.let { "category_level1" to it },
                event.categoryLevel2?.let { "category_level2" to it },
                event.screenName?.let { "screen_name" to it },
                ).toMap(),
            identifier = event
        )
        is PCAAnalytics.JobsPcaSearchJobsTop -> LoggableEvent(
            eventName = event.key ?: "jobs_pca_search_jobs_top",
            properties = listOfNotNull(
                event.region?.let { "region" to it },
                event.categoryLevel1?.let { "category_level1" to it },
                event.categoryLevel2?.let { "category_level2" to it },
                event.screenName?.let { "screen_name" to it },
                ).toMap(),
            identifier = event
        )
        is PCAAnalytics.JobsPcaSearchSalaries -> LoggableEvent(
            eventName = event.key ?: "jobs_pca_search_salaries",
            properties = listOfNotNull(
                event.region?.let { "region" to it },
                event.categoryLevel1?.let { "category_level1" to it },
                event.categoryLevel2?.let { "category_level2" to it },
                event.screenName?.let { "screen_name" to it },
                ).toMap(),
            identifier = event
        )
        is PCAAnalytics.JobsPcaShare -> LoggableEvent(
            eventName = event.key ?: "jobs_pca_share",
            properties = listOfNotNull(
                event.region?.let { "region" to it },
                event.categoryLevel1?.let { "category_level1" to it },
                event.categoryLevel2?.let { "category_level2" to it },
                event.screenName?.let { "screen_name" to it },
                ).toMap(),
            identifier = event
        )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
      }
}
