/*
 * Wraps PropertyListingViewModel.showInfoSources on a bound receiver as a function with no
 * arguments that calls that method when invoked.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$72$1`(receiver: Any) : FunctionReferenceImpl(0, receiver, PropertyListingViewModel::class.java, "showInfoSources", "showInfoSources()V", 0), Function0<Any?> {
   /**
    * A receiver of the wrong type fails here with ClassCastException.
    */
   override fun invoke(): Unit {
      (receiver as PropertyListingViewModel).showInfoSources();
   }
}
