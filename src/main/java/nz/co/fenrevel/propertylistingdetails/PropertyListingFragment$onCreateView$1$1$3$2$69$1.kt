/*
 * Exposes PropertyListingViewModel.onTapPropertyFilesUnlock on a bound receiver as a function with
 * no arguments, running that method on every invoke.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$69$1`(receiver: Any) : FunctionReferenceImpl(0, receiver, PropertyListingViewModel::class.java, "onTapPropertyFilesUnlock", "onTapPropertyFilesUnlock()V", 0), Function0<Any?> {
   /**
    * The receiver is cast to the view model at call time.
    */
   override fun invoke(): Unit {
      (receiver as PropertyListingViewModel).onTapPropertyFilesUnlock();
   }
}
