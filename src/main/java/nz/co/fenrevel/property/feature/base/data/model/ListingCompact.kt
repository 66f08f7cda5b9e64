package nz.co.fenrevel.property.feature.base.data.model

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Agents without a full name are dropped, and a missing agency or agent list gives an empty list
 * rather than null.
 */
fun Listing.agentIDs(): List<AgentID> {
  return agency?.let { agency ->
    agency.agents?.let { agents ->
      agents.filter { agent ->
        agent.fullName != null
      }.map {
        nz.co.fenrevel.property.feature.base.data.model.AgentID(
          it.fullName,
          it.photo
        )
      }
    }
  }.orEmpty()
}
