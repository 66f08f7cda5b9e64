/*
 * Routes three open-home actions from the UI to the listing fragment's view model, each as a
 * matching user-intent call, and keeps no state of its own.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeClickListener

@Instrumented
public class OpenHomeListener(
    private val fragment: PropertyListingFragment,
) : OpenHomeClickListener {

    override fun onRequestAViewingClicked() {
        fragment.viewModel.userIntentRequestAViewing()
    }

    /**
     * The open-home entry is passed on unchanged, and the view model adds it to a calendar.
     */
    override fun addOpenHomeToCalendar(openHomeUIData: OpenHomeUIData) {
        fragment.viewModel.userIntentOpenHomeAddToCalendar(openHomeUIData)
    }

    override fun openOpenHomeBottomSheet() {
        fragment.viewModel.userIntentOpenHomeBottomSheet()
    }
}
