/*
 * Contract for loading a listing's agent updates already mapped to UI data.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.data

import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.model.AgentUpdateUIData

interface AgentUpdatesRepository {

    suspend fun fetchAgentUpdates(listingId: String): List<AgentUpdateUIData>
}
