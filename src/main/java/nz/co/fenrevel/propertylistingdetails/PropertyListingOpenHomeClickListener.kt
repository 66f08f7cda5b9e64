/*
 * Implements OpenHomeClickListener by forwarding each of its three callbacks to a matching
 * user-intent method on the fragment's PropertyListingViewModel.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeClickListener

@Instrumented
class PropertyListingOpenHomeClickListener internal constructor(
    private val fragment: PropertyListingFragment
) : OpenHomeClickListener {

    /**
     * fragment.viewModel is read on each click rather than captured at construction. The
     * fragment's view model must therefore be available whenever any callback fires.
     */
    override fun onRequestAViewingClicked() {
        fragment.viewModel.userIntentRequestAViewing()
    }

    override fun addOpenHomeToCalendar(openHomeUIData: OpenHomeUIData) {
        fragment.viewModel.userIntentOpenHomeAddToCalendar(openHomeUIData)
    }

    override fun openOpenHomeBottomSheet() {
        fragment.viewModel.userIntentOpenHomeBottomSheet()
    }
}
