/*
 * Binds a receiver to PropertyListingViewModel.trackShowMorePropertyFiles as a function with no
 * arguments; each invoke runs that method once.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$71$1`(receiver: Any) : FunctionReferenceImpl(0, receiver, PropertyListingViewModel::class.java, "trackShowMorePropertyFiles", "trackShowMorePropertyFiles()V", 0), Function0<Any?> {
   /**
    * The bound receiver is cast to the view model at call time.
    */
   override fun invoke(): Unit {
      (receiver as PropertyListingViewModel).trackShowMorePropertyFiles();
   }
}
