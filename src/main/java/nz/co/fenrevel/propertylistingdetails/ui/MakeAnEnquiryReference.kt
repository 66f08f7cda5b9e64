/*
 * Wraps a receiver as a no-argument function that calls onAgentsMakeAnEnquiry. Arity 0 and the
 * descriptor "()V" describe a call with no inputs and no result.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener

/**
 * Function reference class for [AgentsSectionActionListener.onAgentsMakeAnEnquiry].
 */
internal class MakeAnEnquiryReference(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    AgentsSectionActionListener::class.java,
    AgentsSectionActionListener::onAgentsMakeAnEnquiry.name,
    "onAgentsMakeAnEnquiry()V",
    0
), (() -> Any?) {

    /**
     * The cast runs on every call, so a null or non-listener receiver throws here.
     */
    override fun invoke() {
        (receiver as AgentsSectionActionListener).onAgentsMakeAnEnquiry()
    }
}
