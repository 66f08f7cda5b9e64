/*
 * Adapts an agents-section listener into a function of one Int, for use where a lambda is
 * expected.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener

@Instrumented
internal class AgentPhoneTappedAction(
    private val listener: AgentsSectionActionListener
) : (Int) -> Unit {
    /**
     * Passes the section index straight through.
     */
    override fun invoke(sectionIndex: Int) = listener.onAgentPhoneTapped(sectionIndex)
}
