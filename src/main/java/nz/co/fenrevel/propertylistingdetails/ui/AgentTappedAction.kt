/*
 * Adapts an agents-section listener into a function taking a nullable agent name.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener

@Instrumented
internal class AgentTappedAction(
    private val listener: AgentsSectionActionListener
) : (String?) -> Unit {
    /**
     * Null names reach the listener unchanged.
     */
    override fun invoke(agentName: String?) = listener.onAgentTapped(agentName)
}
