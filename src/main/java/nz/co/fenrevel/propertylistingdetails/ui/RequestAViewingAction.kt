/*
 * Adapts an open-home click listener into a no-argument function that reports a request-a-viewing
 * click each time it runs.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeClickListener

@Instrumented
internal class RequestAViewingAction(
    private val listener: OpenHomeClickListener
) : () -> Unit {
    override fun invoke() = listener.onRequestAViewingClicked()
}
