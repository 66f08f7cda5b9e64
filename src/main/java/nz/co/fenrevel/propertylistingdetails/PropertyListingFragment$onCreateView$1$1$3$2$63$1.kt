/*
 * Wraps PropertyListingViewModel.onClickNearbySoldProperty on a bound receiver as a one-argument
 * function, passing the tapped PropertyCard straight through.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

/**
 * The descriptor names PropertyCard from the propertycarousel model package, which must match the
 * import.
 */
@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$63$1`(receiver: Any) : FunctionReferenceImpl(1, receiver, PropertyListingViewModel::class.java, "onClickNearbySoldProperty", "onClickNearbySoldProperty(Lnz/co/fenrevel/propertycarousel/ui/model/PropertyCard;)V", 0), Function1<PropertyCard, Any?> {
   /**
    * The card is forwarded as is; no copy or check happens here.
    */
   override fun invoke(propertyCard: PropertyCard): Unit {
      (receiver as PropertyListingViewModel).onClickNearbySoldProperty(propertyCard);
   }
}
