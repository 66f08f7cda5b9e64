/*
 * Exposes PropertyListingViewModel.onSeeAllNearbySoldProperties, bound to a receiver, as a
 * function with no arguments that runs that method when invoked.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$64$1`(receiver: Any) : FunctionReferenceImpl(0, receiver, PropertyListingViewModel::class.java, "onSeeAllNearbySoldProperties", "onSeeAllNearbySoldProperties()V", 0), Function0<Any?> {
   /**
    * The bound receiver is cast to PropertyListingViewModel on each call.
    */
   override fun invoke(): Unit {
      (receiver as PropertyListingViewModel).onSeeAllNearbySoldProperties();
   }
}
