/*
 * Unlike the other references here, this binds to SharedListingViewModel rather than
 * PropertyListingViewModel. It exposes reportListing as a no-argument function.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel

@Instrumented
internal class ReportListingReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    0,
    viewModel,
    SharedListingViewModel::class.java,
    SharedListingViewModel::reportListing.name,
    "reportListing()V",
    0
), Function0<Any?> {

    /**
     * Casts to SharedListingViewModel, so the constructor must receive that type.
     */
    override fun invoke() {
        (receiver as SharedListingViewModel).reportListing()
    }
}
