/*
 * Binds a receiver to PropertyListingViewModel.userIntentContactAgent as a function with no
 * arguments; the $9$1 reference in this package targets the same method.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$62$1`(receiver: Any) : FunctionReferenceImpl(0, receiver, PropertyListingViewModel::class.java, "userIntentContactAgent", "userIntentContactAgent()V", 0), Function0<Any?> {
   /**
    * Each call forwards to the view model with no arguments and returns Unit.
    */
   override fun invoke(): Unit {
      (receiver as PropertyListingViewModel).userIntentContactAgent();
   }
}
