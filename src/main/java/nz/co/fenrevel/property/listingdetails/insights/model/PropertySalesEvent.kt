/*
 * Describes one property sales event and the agents and agency tied to it.
 */
package nz.co.fenrevel.property.listingdetails.insights.model

import nz.co.fenrevel.property.listingdetails.salesevent.SalesEventType

/**
 * Only type is required; the other fields default to null or to an empty agent list.
 */
data class PropertySalesEvent(
  val type: SalesEventType,
  val date: String? = null,
  val title: String? = null,
  val subtitle: String? = null,
  val agents: List<Agent> = emptyList(),
  val agency: Agency? = null
) {
  data class Agent(val id: String, val name: String, val photoUrl: String?)
  data class Agency(val logoUrl: String, val name: String, val backgroundColor: Int)
}
