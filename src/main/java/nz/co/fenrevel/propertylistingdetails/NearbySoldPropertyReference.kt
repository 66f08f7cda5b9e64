/*
 * Forwards a PropertyCard to onClickNearbySoldProperty on the PropertyListingViewModel given at
 * construction. It is packaged as a Function1 whose arity, name and descriptor all describe that
 * one method.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class NearbySoldPropertyReference(
    viewModel: Any?
) : FunctionReferenceImpl(
    1,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::onClickNearbySoldProperty.name,
    "onClickNearbySoldProperty(Lnz/co/fenrevel/propertycarousel/ui/model/PropertyCard;)V",
    0
), Function1<PropertyCard, Any?> {

    /**
     * The stored receiver is typed Any? and only cast here, so passing a different object to the
     * constructor compiles but throws on the first call.
     */
    override fun invoke(propertyCard: PropertyCard) {
        (receiver as PropertyListingViewModel).onClickNearbySoldProperty(propertyCard)
    }
}
