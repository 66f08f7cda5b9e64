/*
 * Describes one impression of a listing for the beacon event service, tied to a search by its
 * search id and to where the listing appeared; its line of business is fixed instead of passed in
 * by callers.
 */
package nz.co.fenrevel.feature.search.analytics

import androidx.annotation.Keep
import nz.co.fenrevel.feature.search.analytics.shared.ListingPlacement
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconAction
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconEvent

@Keep
@Instrumented
data class ListingImpression(
    override val id: String,
    val searchId: String,
    val placement: ListingPlacement,
    override val action: BeaconAction
) : BeaconEvent, BusinessLineProvider {

    override val lineOfBusiness: String = "root"
}
