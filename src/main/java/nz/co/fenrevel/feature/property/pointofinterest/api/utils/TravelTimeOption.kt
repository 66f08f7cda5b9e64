/*
 * Lists the travel-time choices, each holding its minute count as a string. It turns a choice into
 * a POIOption whose value is that string and whose label is a resource string formatted with it.
 * It is marked for kotlinx.serialization.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.utils

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable
import nz.co.fenrevel.feature.property.pointofinterest.api.R
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider

@Serializable
@Instrumented
enum class TravelTimeOption(val value: String) {
    TEN_MINUTES("10"),
    TWENTY_MINUTES("20"),
    THIRTY_MINUTES("30"),
    FORTY_MINUTES("40"),
    FIFTY_MINUTES("50"),
    SIXTY_MINUTES("60"),
    ;

    /**
     * For example, TWENTY_MINUTES gives value "20" and the poi_travel_time_minutes text formatted
     * with "20".
     */
    fun toPOIOption(resourceProvider: POIResourceProvider): POIOption {
        return POIOption(
            this.value,
            resourceProvider.getString(R.string.poi_travel_time_minutes, value),
        )
    }
}
