/*
 * Adapts PropertyListingViewModel.onTapPropertyFile, bound to a receiver, into a one-argument
 * function that forwards the tapped PropertyFile.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.propertyfiles.model.PropertyFile
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

/**
 * The descriptor names PropertyFile from the propertyfiles model package, which must agree with
 * the import.
 */
@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$68$1`(receiver: Any) : FunctionReferenceImpl(1, receiver, PropertyListingViewModel::class.java, "onTapPropertyFile", "onTapPropertyFile(Lnz/co/fenrevel/propertylistingdetails/propertyfiles/model/PropertyFile;)V", 0), Function1<PropertyFile, Any?> {
   /**
    * The file is forwarded unchanged and the call returns Unit.
    */
   override fun invoke(propertyFile: PropertyFile): Unit {
      (receiver as PropertyListingViewModel).onTapPropertyFile(propertyFile);
   }
}
