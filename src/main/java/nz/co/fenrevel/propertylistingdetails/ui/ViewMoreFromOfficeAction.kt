/*
 * Adapts an agents-section listener into a no-argument function that calls the listener's
 * view-more-from-office handler on every invocation.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.listingdetails.agentssection.ui.AgentsSectionActionListener

@Instrumented
internal class ViewMoreFromOfficeAction(
    private val listener: AgentsSectionActionListener
) : () -> Unit {
    override fun invoke() = listener.onViewMoreFromThisOfficeTapped()
}
