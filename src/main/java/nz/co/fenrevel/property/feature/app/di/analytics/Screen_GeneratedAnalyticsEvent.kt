/*
 * Provider that recognises no event type: every toLoggableEvent call throws
 * IllegalArgumentException naming the event it was given.
 */
package nz.co.fenrevel.property.feature.app.di.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

public class Screen_GeneratedAnalyticsEvent : LoggableEventProvider {

  public override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
    throw IllegalArgumentException("Unrecognized event: $event")
  }
}
