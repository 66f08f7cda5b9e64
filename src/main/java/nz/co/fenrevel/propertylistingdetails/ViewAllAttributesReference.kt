/*
 * Exposes userIntentViewAllAttributes of the PropertyListingViewModel passed in as a Function0.
 * Arity 0 and "()V" describe a method that takes and returns nothing.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class ViewAllAttributesReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    0,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::userIntentViewAllAttributes.name,
    "userIntentViewAllAttributes()V",
    0
), Function0<Any?> {

    /**
     * Forwards after casting the stored receiver, which fails here if it is not the view model.
     */
    override fun invoke() {
        (receiver as PropertyListingViewModel).userIntentViewAllAttributes()
    }
}
