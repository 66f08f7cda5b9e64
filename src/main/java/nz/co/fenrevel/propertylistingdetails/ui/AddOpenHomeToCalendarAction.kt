/*
 * Adapts an open-home click listener into a function value that takes open-home data and returns
 * nothing.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeClickListener

@Instrumented
internal class AddOpenHomeToCalendarAction(
    private val listener: OpenHomeClickListener
) : (OpenHomeUIData) -> Unit {
    /**
     * Forwards the data unchanged to the listener's calendar handler.
     */
    override fun invoke(openHomeUIData: OpenHomeUIData) =
        listener.addOpenHomeToCalendar(openHomeUIData)
}
