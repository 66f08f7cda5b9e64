/*
 * Binds a receiver to PropertyListingViewModel.showSuburbTrends as a function with no arguments;
 * invoke calls that method and returns Unit.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$65$1`(receiver: Any) : FunctionReferenceImpl(0, receiver, PropertyListingViewModel::class.java, "showSuburbTrends", "showSuburbTrends()V", 0), Function0<Any?> {
   /**
    * A receiver of another type throws ClassCastException here.
    */
   override fun invoke(): Unit {
      (receiver as PropertyListingViewModel).showSuburbTrends();
   }
}
