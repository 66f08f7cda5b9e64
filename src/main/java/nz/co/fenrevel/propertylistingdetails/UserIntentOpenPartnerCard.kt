/*
 * Adapts the view model's partner-card intent to a (PartnerCardUIData) -> Unit function, passing
 * the card data it receives straight to userIntentOpenPartnerCard.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.partnercards.PartnerCardUIData
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
private class UserIntentOpenPartnerCard(
    private val viewModel: PropertyListingViewModel
) : (PartnerCardUIData) -> Unit {
    override fun invoke(data: PartnerCardUIData) = viewModel.userIntentOpenPartnerCard(data)
}
