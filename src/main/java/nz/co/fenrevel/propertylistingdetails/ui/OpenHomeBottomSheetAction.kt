/*
 * Adapts an open-home click listener into a no-argument function; each call asks the listener to
 * open its bottom sheet.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeClickListener

@Instrumented
internal class OpenHomeBottomSheetAction(private val listener: OpenHomeClickListener) :
    () -> Unit {
    override fun invoke() = listener.openOpenHomeBottomSheet()
}
