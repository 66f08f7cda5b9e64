/*
 * Wraps a receiver as a no-argument function that calls onViewMoreFromThisOfficeTapped. Arity 0
 * and "()V" record no inputs and no result.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener

/**
 * Function reference class for [AgentsSectionActionListener.onViewMoreFromThisOfficeTapped].
 */
internal class ViewMoreFromOfficeReference(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    AgentsSectionActionListener::class.java,
    AgentsSectionActionListener::onViewMoreFromThisOfficeTapped.name,
    "onViewMoreFromThisOfficeTapped()V",
    0
), (() -> Any?) {

    /**
     * Nothing comes back from the listener. A null or wrong receiver makes the cast throw instead.
     */
    override fun invoke() {
        (receiver as AgentsSectionActionListener).onViewMoreFromThisOfficeTapped()
    }
}
