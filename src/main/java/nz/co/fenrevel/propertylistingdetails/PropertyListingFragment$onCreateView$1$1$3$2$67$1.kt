package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

/**
 * Two-argument reference; the descriptor "(ILnz/...Media;)V" fixes the order as an Int index
 * followed by the Media item.
 */
@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$67$1`(receiver: Any) : FunctionReferenceImpl(2, receiver, PropertyListingViewModel::class.java, "userIntentMediaItemTapped", "userIntentMediaItemTapped(ILnz/co/fenrevel/media/data/Media;)V", 0), Function2<Int, Media, Any?> {
   /**
    * p1 is the Int and p2 the Media, matching the descriptor order.
    */
   override fun invoke(p1: Int, p2: Media): Unit {
      (receiver as PropertyListingViewModel).userIntentMediaItemTapped(p1, p2);
   }
}
