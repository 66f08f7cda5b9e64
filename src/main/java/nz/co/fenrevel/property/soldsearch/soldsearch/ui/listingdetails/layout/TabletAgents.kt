/*
 * Wraps the agents getter of SoldListingDetailsState as a property reference whose get reads the
 * list from a given state.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

internal object TabletAgents : PropertyReference1Impl(
    SoldListingDetailsState::class.java,
    "agents",
    "getAgents()Ljava/util/List;",
    0
) {
    /**
     * A receiver that is not a SoldListingDetailsState fails the cast with ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SoldListingDetailsState).agents
    }
}
