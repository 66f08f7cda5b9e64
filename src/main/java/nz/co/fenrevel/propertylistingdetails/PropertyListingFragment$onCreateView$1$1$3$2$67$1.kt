/*
 * Wraps PropertyListingViewModel.userIntentMediaItemTapped on a bound receiver as a two-argument
 * function taking an Int and a Media and forwarding both.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

/**
 * Arity 2 matches the descriptor, which has an int followed by a Media and returns void; changing
 * the parameter order would break that match.
 */
@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$67$1`(receiver: Any) : FunctionReferenceImpl(2, receiver, PropertyListingViewModel::class.java, "userIntentMediaItemTapped", "userIntentMediaItemTapped(ILnz/co/fenrevel/media/data/Media;)V", 0), Function2<Int, Media, Any?> {
   /**
    * index is the Int and media the Media, matching the descriptor order.
    */
   override fun invoke(index: Int, media: Media): Unit {
      (receiver as PropertyListingViewModel).userIntentMediaItemTapped(index, media);
   }
}
