/*
 * Callbacks for open-home actions: requesting a viewing, adding one open home to a calendar, and
 * opening the open-home bottom sheet.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData

@Instrumented
interface OpenHomeClickListener {
    fun onRequestAViewingClicked()

    fun addOpenHomeToCalendar(openHomeUIData: OpenHomeUIData)

    fun openOpenHomeBottomSheet()
}
