/*
 * Singleton property reference to TrackedHomesState.reseneCampaignData, whose descriptor declares
 * the type ReseneCampaignData from the platform sold-property config package; get() casts the
 * receiver before reading.
 */
package nz.co.fenrevel.trackedhomes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesState

@Instrumented
internal object ReseneCampaignDataGetter: PropertyReference1Impl(
    TrackedHomesState::class.java, "reseneCampaignData", "getReseneCampaignData()Lnz/co/fenrevel/platform/property/sold/config/ReseneCampaignData;", 0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TrackedHomesState).reseneCampaignData
    }
}
