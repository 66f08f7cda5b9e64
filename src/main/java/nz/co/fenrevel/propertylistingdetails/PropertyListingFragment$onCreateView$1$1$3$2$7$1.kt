/*
 * Wraps PropertyListingViewModel.userIntentOpenInsurance, bound to a receiver, as a one-argument
 * function that forwards a String to that method.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

/**
 * The descriptor takes java.lang.String, matching Function1 over String.
 */
@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$7$1`(receiver: Any) : FunctionReferenceImpl(1, receiver, PropertyListingViewModel::class.java, "userIntentOpenInsurance", "userIntentOpenInsurance(Ljava/lang/String;)V", 0), Function1<String, Any?> {
   /**
    * The url is non-null by its Kotlin type and passed through unchanged.
    */
   override fun invoke(url: String): Unit {
      (receiver as PropertyListingViewModel).userIntentOpenInsurance(url);
   }
}
