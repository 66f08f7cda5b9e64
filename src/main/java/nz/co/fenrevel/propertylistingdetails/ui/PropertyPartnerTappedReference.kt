/*
 * Wraps a receiver as a no-argument function that calls onPropertyPartnerTapped. Arity 0 and the
 * descriptor "()V" name that target on AgentsSectionActionListener.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener

/**
 * Function reference class for [AgentsSectionActionListener.onPropertyPartnerTapped].
 */
internal class PropertyPartnerTappedReference(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    AgentsSectionActionListener::class.java,
    AgentsSectionActionListener::onPropertyPartnerTapped.name,
    "onPropertyPartnerTapped()V",
    0
), (() -> Any?) {

    /**
     * The cast runs on every call, so a null or wrong receiver throws here.
     */
    override fun invoke() {
        (receiver as AgentsSectionActionListener).onPropertyPartnerTapped()
    }
}
