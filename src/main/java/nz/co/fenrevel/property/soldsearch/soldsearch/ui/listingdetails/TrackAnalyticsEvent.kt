/*
 * Wraps a SoldSearchAnalyticsProvider as a one-argument function over AnalyticsEvent, together
 * with the reflective metadata of a bound reference to its track method.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider

@Instrumented
internal class TrackAnalyticsEvent(
    receiver: SoldSearchAnalyticsProvider,
) : Function1<AnalyticsEvent, Any?>, FunctionReferenceImpl(
    1,
    receiver,
    SoldSearchAnalyticsProvider::class.java,
    "track",
    "track(Lnz/co/fenrevel/common/analytics/api/AnalyticsEvent;)V",
    0,
) {
    // Forwards the event to the bound analytics provider.
    override fun invoke(event: AnalyticsEvent) {
        (receiver as SoldSearchAnalyticsProvider).track(event)
    }
}
