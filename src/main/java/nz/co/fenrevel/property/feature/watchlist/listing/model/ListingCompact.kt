package nz.co.fenrevel.property.feature.watchlist.listing.model

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Agents without a full name are dropped; a missing agency or agent list gives an empty list.
 */
internal fun Listing.agentIDs(): List<AgentID> =
    agency?.agents?.filter {
        it.fullName != null
    }?.map {
        AgentID(name = it.fullName!!, photoUrl = it.photo)
    }.orEmpty()
