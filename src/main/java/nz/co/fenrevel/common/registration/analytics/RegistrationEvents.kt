/*
 * Wraps a registration action as an analytics event. Every subclass reports the line of business
 * "root", and RegistrationInteractions carries one RegistrationEventAction.
 */
package nz.co.fenrevel.common.registration.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class RegistrationEvents : AnalyticsEvent, BusinessLineProvider, GA4Event {
  data class RegistrationInteractions(override val action: RegistrationEventAction) : RegistrationEvents()

  override val lineOfBusiness = "root"
}
