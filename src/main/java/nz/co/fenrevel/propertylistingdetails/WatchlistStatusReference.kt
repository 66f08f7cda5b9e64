/*
 * Exposes userIntentChangeWatchlistStatus of a bound PropertyListingViewModel as a one-argument
 * function over WatchlistOrigin. Its descriptor also lists a second WatchlistStatusAction
 * parameter.
 */
package nz.co.fenrevel.propertylistingdetails

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.AdaptedFunctionReference
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel

/**
 * Arity 1 set against a two-parameter descriptor makes this an adapted reference, hence
 * AdaptedFunctionReference. Invoke supplies only the origin and casts the receiver on each call.
 */
@Instrumented
internal class WatchlistStatusReference(
    viewModel: Any?
) : AdaptedFunctionReference(
    1,
    viewModel,
    PropertyListingViewModel::class.java,
    PropertyListingViewModel::userIntentChangeWatchlistStatus.name,
    "userIntentChangeWatchlistStatus(Lnz/co/fenrevel/common/analytics/mapper/WatchlistOrigin;Lnz/co/fenrevel/watchlist/analytics/WatchlistStatusAction;)V",
    0
), Function1<WatchlistOrigin, Any?> {

    // The status action is left to its default value.
    override fun invoke(origin: WatchlistOrigin) {
        (receiver as PropertyListingViewModel).userIntentChangeWatchlistStatus(origin)
    }
}
