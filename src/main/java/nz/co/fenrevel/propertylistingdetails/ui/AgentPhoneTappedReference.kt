/*
 * Wraps a receiver as a one-argument function that forwards an Int listing id to
 * onAgentPhoneTapped. The descriptor "(I)V" records a primitive int in and void out.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener

/**
 * Function reference class for [AgentsSectionActionListener.onAgentPhoneTapped].
 */
internal class AgentPhoneTappedReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    AgentsSectionActionListener::class.java,
    AgentsSectionActionListener::onAgentPhoneTapped.name,
    "onAgentPhoneTapped(I)V",
    0
), ((Int) -> Any?) {

    /**
     * The cast runs on every call, so a null or non-listener receiver throws here.
     */
    override fun invoke(listingId: Int) {
        (receiver as AgentsSectionActionListener).onAgentPhoneTapped(listingId)
    }
}
