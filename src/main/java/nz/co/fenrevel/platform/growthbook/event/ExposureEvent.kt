/*
 * Beacon event recording an experiment allocation: it carries the experiment key and variation,
 * fixes its line of business and event type, and converts itself into a string map payload.
 */
package nz.co.fenrevel.platform.growthbook.event

import androidx.annotation.Keep
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconAction
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconEventV2

@Keep
@Instrumented
data class ExposureEvent(
    override val id: String,
    override val action: BeaconAction,
    val featureId: String,
    val experimentKey: String,
    val variationId: Int,
    val isInExperiment: Boolean
) : BeaconEventV2, BusinessLineProvider {
    override val lineOfBusiness: String = "root"
    override val eventType = "experimentAllocation.entered-1.0"

    /**
     * Only experimentKey, variationId and a non-empty id go into the payload, while featureId and
     * isInExperiment stay out.
     */
    override fun toPayload(): Map<String, String> {
        return buildMap {
            put("ExperimentId", experimentKey)
            put("VariantId", variationId.toString())

            // An empty id omits InternalMemberId, and variationId 3 is sent as "3".
            if (id.isNotEmpty()) {
                put("InternalMemberId", id)
            }
        }
    }
}
