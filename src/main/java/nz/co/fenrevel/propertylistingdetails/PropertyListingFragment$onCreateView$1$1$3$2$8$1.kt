/*
 * Adapts PropertyListingViewModel.userIntentOpenPartnerCard, bound to a receiver, into a
 * one-argument function that forwards the PartnerCardUIData it is given.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.partnercards.PartnerCardUIData
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

/**
 * The descriptor names PartnerCardUIData from the property.partnercards package, which must match
 * the import.
 */
@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$8$1`(receiver: Any) : FunctionReferenceImpl(1, receiver, PropertyListingViewModel::class.java, "userIntentOpenPartnerCard", "userIntentOpenPartnerCard(Lnz/co/fenrevel/property/partnercards/PartnerCardUIData;)V", 0), Function1<PartnerCardUIData, Any?> {
   /**
    * The card is passed through unchanged; the Kotlin parameter type makes it non-null.
    */
   override fun invoke(partnerCard: PartnerCardUIData): Unit {
      (receiver as PropertyListingViewModel).userIntentOpenPartnerCard(partnerCard);
   }
}
