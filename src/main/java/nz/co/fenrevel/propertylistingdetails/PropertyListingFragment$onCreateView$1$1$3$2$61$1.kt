/*
 * Exposes PropertyListingViewModel.userIntentRentiApply on a bound receiver as a function with no
 * arguments, running that method on each invoke.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$61$1`(receiver: Any) : FunctionReferenceImpl(0, receiver, PropertyListingViewModel::class.java, "userIntentRentiApply", "userIntentRentiApply()V", 0), Function0<Any?> {
   /**
    * The receiver is cast at call time, so the wrong type fails only when invoked.
    */
   override fun invoke(): Unit {
      (receiver as PropertyListingViewModel).userIntentRentiApply();
   }
}
