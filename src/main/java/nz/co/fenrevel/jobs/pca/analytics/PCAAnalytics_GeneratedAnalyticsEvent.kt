/*
 * Maps each PCAAnalytics event to a LoggableEvent by its type and keeps the event itself as
 * originatingEvent. The name is the event's key when that key is not null, and otherwise a fixed
 * snake_case name for that type. Any other event type raises IllegalArgumentException.
 */
package nz.co.fenrevel.jobs.pca.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class PCAAnalytics_GeneratedAnalyticsEvent : LoggableEventProvider {
  /**
   * All four fields are non-null strings, so listOfNotNull keeps every pair. The map therefore
   * always holds the keys region, category_level1, category_level2 and screen_name. The four
   * branches build the same parameter map and differ only in the fallback name.
   */
  public override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent =
      when (event) {
        is PCAAnalytics.JobsPcaSearchJobsBottom -> LoggableEvent(
            name = event.key ?: "jobs_pca_search_jobs_bottom",
            parameters = listOfNotNull(
                event.region?.let { "region" to it },
                event.categoryLevel1?.let { "category_level1" to it },
                event.categoryLevel2?.let { "category_level2" to it },
                event.screenName?.let { "screen_name" to it },
                ).toMap(),
            originatingEvent = event
        )
        is PCAAnalytics.JobsPcaSearchJobsTop -> LoggableEvent(
            name = event.key ?: "jobs_pca_search_jobs_top",
            parameters = listOfNotNull(
                event.region?.let { "region" to it },
                event.categoryLevel1?.let { "category_level1" to it },
                event.categoryLevel2?.let { "category_level2" to it },
                event.screenName?.let { "screen_name" to it },
                ).toMap(),
            originatingEvent = event
        )
        is PCAAnalytics.JobsPcaSearchSalaries -> LoggableEvent(
            name = event.key ?: "jobs_pca_search_salaries",
            parameters = listOfNotNull(
                event.region?.let { "region" to it },
                event.categoryLevel1?.let { "category_level1" to it },
                event.categoryLevel2?.let { "category_level2" to it },
                event.screenName?.let { "screen_name" to it },
                ).toMap(),
            originatingEvent = event
        )
        is PCAAnalytics.JobsPcaShare -> LoggableEvent(
            name = event.key ?: "jobs_pca_share",
            parameters = listOfNotNull(
                event.region?.let { "region" to it },
                event.categoryLevel1?.let { "category_level1" to it },
                event.categoryLevel2?.let { "category_level2" to it },
                event.screenName?.let { "screen_name" to it },
                ).toMap(),
            originatingEvent = event
        )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
      }
}
