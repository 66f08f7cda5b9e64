/*
 * Exposes PropertyListingViewModel.loadPropertyFiles as a function with no arguments, though the
 * target takes one boolean parameter.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

/**
 * AdaptedFunctionReference is used because arity 0 differs from the descriptor, which takes a
 * boolean and returns void; the gap is filled by the parameter's default.
 */
@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$70$1`(receiver: Any) : AdaptedFunctionReference(0, receiver, PropertyListingViewModel::class.java, "loadPropertyFiles", "loadPropertyFiles(Z)V", 0), Function0<Any?> {
   override fun invoke(): Unit {
      // Uses the default value of loadPropertyFiles' parameter
      (receiver as PropertyListingViewModel).loadPropertyFiles();
   }
}
