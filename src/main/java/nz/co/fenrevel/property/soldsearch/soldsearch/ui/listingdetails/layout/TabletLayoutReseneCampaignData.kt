/*
 * Property reference to SoldListingDetailsState.reseneCampaignData, typed by its getter descriptor
 * as ReseneCampaignData from the sold config package.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState

@Instrumented
private object TabletLayoutReseneCampaignData : PropertyReference1Impl(
    SoldListingDetailsState::class.java,
    "reseneCampaignData",
    "getReseneCampaignData()Lnz/co/fenrevel/platform/property/sold/config/ReseneCampaignData;",
    0,
) {
    /**
     * Passes the campaign data through as is; a receiver of another type fails the cast with
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SoldListingDetailsState).reseneCampaignData
    }
}
