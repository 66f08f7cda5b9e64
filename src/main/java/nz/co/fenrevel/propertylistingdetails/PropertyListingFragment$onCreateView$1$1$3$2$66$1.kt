/*
 * Binds a receiver to PropertyListingFragment.handleWatchlistTap, so the WatchlistOrigin passed to
 * invoke reaches the fragment rather than the view model.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin

/**
 * The owner class here is PropertyListingFragment, so the bound receiver must be a fragment
 * instance, not PropertyListingViewModel.
 */
@Instrumented
internal class `PropertyListingFragment$onCreateView$1$1$3$2$66$1`(receiver: Any) : FunctionReferenceImpl(1, receiver, PropertyListingFragment::class.java, "handleWatchlistTap", "handleWatchlistTap(Lnz/co/fenrevel/common/analytics/mapper/WatchlistOrigin;)V", 0), Function1<WatchlistOrigin, Any?> {
   override fun invoke(origin: WatchlistOrigin): Unit {
      (receiver as PropertyListingFragment).handleWatchlistTap(origin);
   }
}
