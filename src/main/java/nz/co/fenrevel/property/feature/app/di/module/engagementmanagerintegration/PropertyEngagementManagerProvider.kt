/*
 * Exposes only listing-view logging from an engagement manager behind the provider interface,
 * passing each call straight through.
 */
package nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.engagement.EngagementManager
import nz.co.fenrevel.engagement.api.EngagementManagerProvider

@Instrumented
class PropertyEngagementManagerProvider(
    private val engagementManager: EngagementManager,
) : EngagementManagerProvider {

    override fun logListingView() {
        engagementManager.logListingView()
    }
}
