/*
 * Wraps a receiver as a one-argument function that hands a nullable String, unchanged, to
 * onAgentTapped on AgentsSectionActionListener.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener

/**
 * Function reference class for [AgentsSectionActionListener.onAgentTapped].
 */
internal class AgentTappedReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    AgentsSectionActionListener::class.java,
    AgentsSectionActionListener::onAgentTapped.name,
    "onAgentTapped(Ljava/lang/String;)V",
    0
), ((String?) -> Any?) {

    /**
     * A null URL reaches the listener as it is. A null receiver, or one of the wrong type, makes
     * the cast throw instead.
     */
    override fun invoke(agentsListingUrl: String?) {
        (receiver as AgentsSectionActionListener).onAgentTapped(agentsListingUrl)
    }
}
