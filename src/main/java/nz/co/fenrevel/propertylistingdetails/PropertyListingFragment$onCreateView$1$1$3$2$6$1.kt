/*
 * Wraps PropertyListingViewModel.userIntentOpenMoreSchools on a bound receiver as a function with
 * no arguments; invoking it simply runs that method.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$6$1`(receiver: Any) : FunctionReferenceImpl(0, receiver, PropertyListingViewModel::class.java, "userIntentOpenMoreSchools", "userIntentOpenMoreSchools()V", 0), Function0<Any?> {
   /**
    * Arity 0 matches the descriptor's empty parameter list; the result is Unit.
    */
   override fun invoke(): Unit {
      (receiver as PropertyListingViewModel).userIntentOpenMoreSchools();
   }
}
